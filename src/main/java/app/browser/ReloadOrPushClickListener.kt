package app.browser

import android.view.View
import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import app.notifications.OnboardingDialog

// kind 1 forwards to an OnboardingDialog, any other kind shows the push dialog from the settings
// (the ads SDKs' branches, kinds 0 and 2, are not part of the app)
class ReloadOrPushClickListener(
    private val target: View.OnCreateContextMenuListener,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The target must be the type its kind expects, or the cast throws.
     */
    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as OnboardingDialog).onActionClicked()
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
