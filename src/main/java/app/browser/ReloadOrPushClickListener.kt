package app.browser

import android.view.View
import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import app.notifications.OnboardingDialog
import org.prebid.mobile.rendering.interstitial.AdBaseDialog
import tv.melsadex.sdk.utils.browser.BrowserActivity

// kind 0 reloads a BrowserActivity page, 1 forwards to an OnboardingDialog,
// 2 to an AdBaseDialog, any other kind shows the push dialog from the settings
class ReloadOrPushClickListener(
    private val target: View.OnCreateContextMenuListener,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The target must be the type its kind expects, or the cast throws.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as BrowserActivity).webView!!.reload()
            1 -> (target as OnboardingDialog).onActionClicked()
            2 -> AdBaseDialog.handleClick(target as AdBaseDialog, v)
            else -> {
                val fragment: Fragment = target as AppSettingsFragment
                val dialog = OnboardingDialog()
                // requireActivity throws if the fragment is not attached to an activity.
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                // The dialog is shown under the tag "PushDialogFragment" in the activity's
                // fragment manager.
                dialog.show(supportFragmentManager, "PushDialogFragment")
            }
        }
    }
}
