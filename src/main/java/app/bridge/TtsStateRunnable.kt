/*
 * Applies a new text-to-speech state to the activity's buttons, view model and options toolbar, in
 * that order.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.sdk.model.domain.TTSState

class TtsStateRunnable(
    private val activity: MainActivity,
    private val newState: TTSState?
) : Runnable {
    override fun run() {
        with(activity) {
            updateTtsButtons(newState)
            arcViewModel.ttsStateChanged(newState!!)
            binding.optionsToolbar.refresh()
        }
    }
}
