/*
 * Runs one of five callbacks chosen by kind: setting the voice-test switch back to on after a
 * failed Result, showing the bottom toolbar, wrapping a Throwable through a reflective
 * constructor, disposing a subscription on error, or setting the mail dialog's attachment text.
 */
package app.betatest

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import io.reactivex.disposables.Disposable
import java.lang.reflect.Constructor

class ToolbarCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = param as Result<*>
                if (result.isFailure) {
                    val vm = target as TaltaFenViewModel
                    // Unlike ResultCallback2's kind 0, a failure here sets the switch back on.
                    vm.voiceTestingEnabled.postValue(true)
                    vm.errorMessageEvent.postValue(result.exceptionOrNull()?.message)
                }
                Unit
            }
            1 -> {
                (target as MainActivity).binding.bottomToolbarView.beVisible()
                Unit
            }
            // The Throwable is the constructor's only argument.
            2 -> (target as Constructor<*>).newInstance(param as Throwable) as Throwable
            3 -> {
                param as Throwable
                (target as Disposable).dispose()
                Unit
            }
            else -> {
                (target as MailgunDialogFragment).binding!!
                    .mfAttachmentText
                    .text = param as String?
                Unit
            }
        }
    }
}
