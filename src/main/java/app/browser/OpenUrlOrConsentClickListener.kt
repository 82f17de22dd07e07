package app.browser

import android.view.View
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment

// Shows the consent preferences (the ads SDK's browser branch, kind 0, is not part of the app)
class OpenUrlOrConsentClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val fragment = target as AppSettingsFragment
                val oneTrustManager = fragment.oneTrustManager.get()
                // The fragment's activity is null while it is detached, and then the preference
                // center is not shown.
                val activity = fragment.activity
                if (activity != null) {
                    oneTrustManager.showPreferenceCenterUI(activity)
                }
            }
        }
    }
}
