/*
 * Shows either the progress bar or the apply and cancel buttons of the dialog's main group,
 * depending on the Status passed in. A null status counts as idle.
 */
package app.notifications

import android.view.View
import ch.valneza.unity.sdk.model.data.Status
import app.ui.viewbinding.PushPromptMainBinding

class ProgressStatusHandler(val owner: OnboardingDialog) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val status = value as Status?
        when (status) {
            null,
            Status.IDLE,
            Status.SUCCESS,
            Status.ERROR,
            Status.FAILURE,
            Status.FAILED -> {
                // binding!! throws NullPointerException when the dialog has no binding; a Status
                // not listed here leaves the views unchanged.
                val binding: PushPromptMainBinding = owner.binding!!
                binding.ppmfMainViewGroup.ppfProgressBar.setVisibility(View.GONE)
                binding.ppmfMainViewGroup.ppfApplyButton.setVisibility(View.VISIBLE)
                binding.ppmfMainViewGroup.ppfCancelButton.setVisibility(View.VISIBLE)
            }

            Status.LOADING,
            Status.AUTOLOADING,
            Status.CLEANUP -> {
                val binding: PushPromptMainBinding = owner.binding!!
                binding.ppmfMainViewGroup.ppfProgressBar.setVisibility(View.VISIBLE)
                // INVISIBLE, not GONE, keeps the buttons' space in the layout while the progress
                // bar shows.
                binding.ppmfMainViewGroup.ppfApplyButton.setVisibility(View.INVISIBLE)
                binding.ppmfMainViewGroup.ppfCancelButton.setVisibility(View.INVISIBLE)
            }
        }
        return Unit
    }

}
