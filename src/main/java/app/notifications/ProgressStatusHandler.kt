package app.notifications

import android.view.View
import ch.valneza.unity.sdk.model.data.Status
import app.ui.viewbinding.PushPromptMainBinding

/**
 * Shows the progress bar or the apply and cancel buttons, never both.
 */
class ProgressStatusHandler(val owner: OnboardingDialog) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val status = value as Status?
        when (status) {
            // A null status is treated like IDLE, so the buttons stay usable.
            null,
            Status.IDLE,
            Status.SUCCESS,
            Status.ERROR,
            Status.FAILURE,
            Status.FAILED -> {
                val binding: PushPromptMainBinding = owner.binding!!
                binding.ppmfMainViewGroup.ppfProgressBar.setVisibility(View.GONE)
                val binding2: PushPromptMainBinding = owner.binding!!
                binding2.ppmfMainViewGroup.ppfApplyButton.setVisibility(View.VISIBLE)
                val binding3: PushPromptMainBinding = owner.binding!!
                binding3.ppmfMainViewGroup.ppfCancelButton.setVisibility(View.VISIBLE)
            }

            Status.LOADING,
            Status.AUTOLOADING,
            Status.CLEANUP -> {
                val binding4: PushPromptMainBinding = owner.binding!!
                binding4.ppmfMainViewGroup.ppfProgressBar.setVisibility(View.VISIBLE)
                val binding5: PushPromptMainBinding = owner.binding!!
                // INVISIBLE keeps the buttons' space, so the layout does not shift while loading.
                binding5.ppmfMainViewGroup.ppfApplyButton.setVisibility(View.INVISIBLE)
                val binding6: PushPromptMainBinding = owner.binding!!
                binding6.ppmfMainViewGroup.ppfCancelButton.setVisibility(View.INVISIBLE)
            }
        }
        return Unit
    }

}
