/*
 * Lets Dagger build OnboardingPrompt from two providers: get() resolves the navigator when it is
 * called and forwards both values to the static newInstance, which only calls the constructor.
 */
package app.onboarding;

import app.factory.Navigator;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Dagger factory of OnboardingPrompt; each get() builds a new one. */
public final class OnboardingPromptFactory implements Factory<OnboardingPrompt> {
    public final Provider<? extends Navigator> navigatorProvider;
    public final Provider<?> onboardingConfigProvider;

    public OnboardingPromptFactory(Provider<? extends Navigator> navigatorProvider, Provider<?> onboardingConfigProvider) {
        this.navigatorProvider = navigatorProvider;
        this.onboardingConfigProvider = onboardingConfigProvider;
    }

    @Override
    public OnboardingPrompt get() {
        // The config provider goes in unread, so isRequired queries it on each check instead of
        // fixing the value when the prompt is built.
        return newInstance(navigatorProvider.get(), onboardingConfigProvider);
    }

    public static OnboardingPrompt newInstance(Navigator navigator, javax.inject.Provider<?> onboardingConfig) {
        return new OnboardingPrompt(navigator, onboardingConfig);
    }
}
