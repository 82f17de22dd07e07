/*
 * Handles one of two unrelated clicks, chosen by kind. For kind 0 it copies the WebView's current
 * URL to the clipboard, using the page title as the label, and confirms with a toast. For any
 * other kind it navigates the settings fragment's NavController to the hidden settings
 * destination.
 */
package app.browser

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.utils.browser.BrowserActivity

// kind 0 copies the current page URL of a BrowserActivity, any other kind opens the hidden settings
class ClipboardOrSettingsClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind is 0 but target is not a
                // BrowserActivity. The other branch casts to AppSettingsFragment in the same way.
                val activity = target as BrowserActivity
                // A null activity.webView throws here. A null URL copies nothing and shows no toast.
                val browserURL = activity.webView!!.url
                if (browserURL != null) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The label falls back to an empty string when the page title is null.
                    val clip = ClipData.newPlainText(
                        activity.webView?.title ?: "",
                        browserURL
                    )
                    // This replaces whatever primary clip the clipboard held before.
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.melsadex_clipboard_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                (target as AppSettingsFragment).findNavController()
                    .navigate(ch.valneZa.i20Min.R.id.hidden_settings_dest)
            }
        }
    }
}
