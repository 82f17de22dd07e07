package app.browser

import android.view.View
import androidx.navigation.fragment.findNavController
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment

// Opens the hidden settings (the ads SDK's browser branch, kind 0, is not part of the app)
class ClipboardOrSettingsClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                (target as AppSettingsFragment).findNavController()
                    .navigate(ch.valneZa.i20Min.R.id.hidden_settings_dest)
            }
        }
    }
}
