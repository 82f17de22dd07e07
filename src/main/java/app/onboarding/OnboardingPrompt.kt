package app.onboarding

import app.factory.Navigator

/**
 * The push onboarding as a full-screen prompt: opens the push settings dialog through the
 * navigator. [onboardingConfig] is the onboarding's remote-config set-up; without one it is not due.
 */
class OnboardingPrompt(
    private val navigator: Navigator,
    private val onboardingConfig: Any?
) {
    val isRequired: Boolean
        get() = onboardingConfig != null

    fun show() {
        navigator.openPushSettingsDialog()
    }
}
