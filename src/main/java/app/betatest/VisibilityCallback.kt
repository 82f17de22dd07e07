/*
 * Applies one of three UI updates picked by kind: showing or hiding the beta-test feature section
 * title, posting a TTS state change to the play/pause button, or dismissing the mail dialog when
 * given true.
 */
package app.betatest

import app.bridge.TtsStateRunnable
import app.ui.viewbinding.BetaTestSettingsBinding
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment
import ch.valneza.unity.sdk.model.domain.TTSState
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class VisibilityCallback(
    private val target: Any,
    private val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null flag leaves the title's visibility unchanged.
                val visible = param as Boolean?
                if (visible != null) {
                    ((target as BetaTestSettingsFragment).binding as BetaTestSettingsBinding).btsFeatureSectionTitle.beVisibleIf(visible)
                }
                Unit
            }
            1 -> {
                val state = param as TTSState
                val activity = target as MainActivity
                // View.post runs the runnable later on the UI thread, whatever thread delivers the
                // state.
                activity.binding.playPauseTTSButton.post(
                    TtsStateRunnable(activity, state)
                )
                Unit
            }
            else -> {
                // Null or false keeps the dialog open.
                if (param as Boolean? == true) {
                    (target as MailgunDialogFragment).dismiss()
                }
                Unit
            }
        }
    }
}
