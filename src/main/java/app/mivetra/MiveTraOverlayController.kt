/*
 * Decides whether to show the beta voice invite and handles the user's answer. displayIfRequired
 * continues at once when the remote flag is off, the source is undefined or repeated, or the user
 * has opted out. Otherwise it records the source and root view and shows the invite over the TTS
 * number button border. Declining or closing stores the opt-out and continues. Accepting opens the
 * voice selector or joins the test group, going through login first when not logged in, and the
 * request's result shows a success or failure overlay in the recorded root view.
 */
package app.mivetra

import android.view.View
import android.view.ViewGroup
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.firebase.model.MiveTraConfig
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import app.factory.Navigator
import app.tracking.MiveTraTracker
import voicetest.VoiceTestGroupManager

class MiveTraOverlayController(
        private val configProvider: FirebaseConfigValuesProvider,
        private val requestBuilder: VoiceOverlayBuilder,
        private val confirmationBuilder: SuccessOverlayBuilder,
        private val failBuilder: FailureOverlayBuilder,
        @JvmField val preferences: PreferenceUtils,
        private val tmNavigator: Navigator,
        private val apiRequestUseCase: VoiceTestGroupManager,
        trackingUnity: UnityTrackingManager) {

    companion object {
        const val UNDEFINED_SOURCE = "UNDEFINED_SOURCE"
    }

    /**
     * Null when the tenant tracker is not a MiveTraTracker, and display tracking is then
     * skipped.
     */
    @JvmField val tracker: MiveTraTracker? = trackingUnity.getTenantTrackingManager() as? MiveTraTracker
    private var isLoggedIn = false

    private var pendingVoiceTest: Boolean = false

    /**
     * Compared with each new sourceUID, so two calls in a row for the same source show the invite
     * at most once, while A then B shows it twice.
     */
    var currentSourceUID: String = UNDEFINED_SOURCE
    var scheme: SectionType = SectionType.NEWS

    /** The view the invite was last shown in; the success and failure overlays go there too. */
    private var lastRootView: ViewGroup? = null

    fun displayIfRequired(sourceUID: String, rootView: ViewGroup, scheme: SectionType = SectionType.NEWS, actionToContinue: () -> Unit) {
        this.scheme = scheme
        val miveTraConfig: MiveTraConfig? = configProvider.miveTraConfig
        val voiceOverBetaInviteEnabled: String? = miveTraConfig?.voiceOverBetaInviteEnabled
        // toBoolean is true only for "true" in any letter case, so a value such as "1" or "yes"
        // counts as off.
        if (voiceOverBetaInviteEnabled == null
                || voiceOverBetaInviteEnabled.toBoolean().not()
                || sourceUID == "UNDEFINED_SOURCE"
                || sourceUID == currentSourceUID
                || preferences.voiceBetaOverlayDisabled
        ) {
            actionToContinue()
            return
        }
        currentSourceUID = sourceUID
        lastRootView = rootView

        val numberButtonBorder: View = rootView.findViewById<View>(R.id.ttsNumberButtonBorder)!!

        // Accepting neither stores the opt-out nor runs actionToContinue.
        val positiveCallback: () -> Unit = {
            if (preferences.voiceBetaActivated)
                tmNavigator.showTTSVoiceSelector()
            else
                joinTestGroup()
        }
        // Both dismissals store the opt-out, so every later call skips straight to
        // actionToContinue.
        val negativeCallback: () -> Unit = { closeOverlay(actionToContinue) }
        val neutralCallback: () -> Unit = { closeOverlay(actionToContinue) }

        requestBuilder.displayMiveTraOverlay(
                rootView,
                numberButtonBorder,
                scheme,
                positiveCallback,
                negativeCallback,
                neutralCallback
        )

        tracker?.trackMiveTraVoiceDisplay()
    }

    private fun closeOverlay(actionToContinue: () -> Unit) {
        preferences.voiceBetaOverlayDisabled = true
        actionToContinue()
    }

    private fun joinTestGroup() {
        if (isLoggedIn) {
            apiRequestUseCase.addUserToVoiceTest {
                // Only a successful request shows the confirmation; a failure shows the failure overlay.
                if (it.isSuccess) {
                    // Without a recorded root view the callback returns and shows nothing; the
                    // confirmation's neutral action opens the voice selector.
                    confirmationBuilder.display(lastRootView ?: return@addUserToVoiceTest, scheme = scheme) {
                        tmNavigator.showTTSVoiceSelector()
                    }
                } else {
                    failBuilder.display(lastRootView ?: return@addUserToVoiceTest, scheme = scheme)
                }
            }
        } else {
            // Remembered so that onLogin can send the request once the user has logged in.
            pendingVoiceTest = true
            tmNavigator.showLoginFragment()
        }
    }

    fun onLogin() {
        isLoggedIn = true
        apiRequestUseCase.updateUserVoiceBetaActivatedProperty()
        if (pendingVoiceTest) {
            // Cleared before the request is sent, so a later login does not send it again.
            pendingVoiceTest = false
            apiRequestUseCase.addUserToVoiceTest {
                if (it.isSuccess) {
                    confirmationBuilder.display(lastRootView ?: return@addUserToVoiceTest, scheme = scheme) {
                        tmNavigator.showTTSVoiceSelector()
                    }
                } else {
                    failBuilder.display(lastRootView ?: return@addUserToVoiceTest, scheme = scheme)
                }
            }
        }
    }

    fun onLogout() {
        // A pending request stays set and is still sent on the next login.
        isLoggedIn = false
    }
}
