package app.onboarding

import app.factory.Navigator
import javax.inject.Provider

/**
 * The push onboarding as a full-screen prompt: opens the push settings dialog through the
 * navigator. [onboardingConfig] gives the onboarding's remote-config set-up, read each time the
 * prompt is considered; without one it is not due.
 */
class OnboardingPrompt(
    private val navigator: Navigator,
    private val onboardingConfig: Provider<*>
) {
    val isRequired: Boolean
        get() = onboardingConfig.get() != null

    fun show() {
        navigator.openPushSettingsDialog()
    }
}
