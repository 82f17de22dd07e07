package app.prompt

import android.app.Activity
import app.consent.OneTrustManager
import app.consentprompt.ConsentPrompt
import app.onboarding.OnboardingPrompt
import app.promptconditions.PromptConditions

/**
 * Shows at most one full-screen prompt at a time over the main screen: the consent centre first,
 * then the push onboarding, each once ([PromptConditions]). Checked again on each change of tab.
 */
class FullScreenPromptManager(
    private val activity: Activity,
    private val promptConditions: PromptConditions,
    private val onboardingPrompt: OnboardingPrompt,
    private val consentPrompt: ConsentPrompt,
    private val oneTrustManager: OneTrustManager
) {
    /** Shows the first prompt that is due and may come; returns whether one was shown. */
    fun displayFullScreenPromptIfRequired(): Boolean {
        if (consentPrompt.isRequired && promptConditions.canShow(PROMPT_CONSENT)) {
            promptConditions.markShown(PROMPT_CONSENT)
            consentPrompt.show(activity)
            return true
        }
        if (onboardingPrompt.isRequired && promptConditions.canShow(PROMPT_ONBOARDING)) {
            promptConditions.markShown(PROMPT_ONBOARDING)
            onboardingPrompt.show()
            return true
        }
        return false
    }

    fun onDestinationChanged() {
        displayFullScreenPromptIfRequired()
    }

    companion object {
        const val PROMPT_CONSENT = "consent"
        const val PROMPT_ONBOARDING = "onboarding"
    }
}
