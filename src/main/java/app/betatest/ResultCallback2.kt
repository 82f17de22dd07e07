/*
 * Runs one of four callbacks picked by kind against an untyped target: setting the voice-test
 * switch back to off on a failed Result, applying a TTS speed in the main activity, rebuilding a
 * Throwable through a reflective constructor, or adding an upload to the mail dialog.
 */
package app.betatest

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import java.lang.reflect.Constructor

class ResultCallback2(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when(kind) {
            0 -> {
                val result = param as Result<*>
                if (result.isFailure) {
                    val vm = target as TaltaFenViewModel
                    vm.voiceTestingEnabled.postValue(false)
                    vm.errorMessageEvent.postValue(result.exceptionOrNull()?.message)
                }
                Unit
            }
            1 -> {
                val speed = param as TTSSpeed
                (target as MainActivity).let {
                    it.arcViewModel.ttsSpeedChanged(speed)
                    // The speed button shows the speed's value as its label.
                    it.binding.speedTTSButton.text = speed.value
                }
                Unit
            }
            2 -> {
                // Rebuild the exception with the original message and keep the original as its cause
                val cause = param as Throwable
                // The constructor must take a single message argument, or newInstance throws.
                val error = (target as Constructor<*>).newInstance(cause.message) as Throwable
                // initCause throws if the new exception already has a cause set.
                error.initCause(cause)
                error
            }
            else -> {
                (target as MailgunDialogFragment).mailgunController.addUploadingItem(param as UploadModel)
                Unit
            }
        }
    }
}
