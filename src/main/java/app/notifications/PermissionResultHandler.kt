package app.notifications

import android.Manifest
import androidx.activity.result.ActivityResultCallback

/**
 * Handles the result of the notification permission request of an OnboardingDialog (the path
 * provider plugin's message branch of this merged callback is not part of the app).
 */
class PermissionResultHandler(val owner: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val dialog = owner as OnboardingDialog
        // Android reports no rationale both after a grant and after a permanent denial, so this
        // branch covers both.
        if (!dialog.shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS)) {
            dialog.viewModel.activatePushesClicked(false)
        }
    }
}
