/*
 * Handles one of two clicks, chosen by kind. For kind 0 it sends the WebView's current URL to an
 * external ACTION_VIEW intent, or shows a toast when the URL is missing or is not a web URL. For
 * any other kind it shows the consent preference center for the settings fragment's activity.
 */
package app.browser

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.widget.Toast
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.utils.browser.BrowserActivity

// kind 0 opens the current page of a BrowserActivity externally, any other kind shows the consent preferences
class OpenUrlOrConsentClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as BrowserActivity
                val browserURL = activity.webView?.url
                // Patterns.WEB_URL has to match the whole string, so a null webView, a null URL or
                // any non-matching text ends in the toast.
                if (browserURL != null && Patterns.WEB_URL.matcher(browserURL).matches()) {
                    val browserIntent: Intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(browserURL))
                    activity.startActivity(browserIntent)
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.melsadex_toast_openurl_malformated),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // The cast throws ClassCastException when target is not an AppSettingsFragment.
                val fragment = target as AppSettingsFragment
                val oneTrustManager = fragment.oneTrustManager.get()
                val activity = fragment.activity
                // fragment.activity is null once the fragment is detached. In that case the click
                // does nothing.
                if (activity != null) {
                    oneTrustManager.showPreferenceCenterUI(activity)
                }
            }
        }
    }
}
