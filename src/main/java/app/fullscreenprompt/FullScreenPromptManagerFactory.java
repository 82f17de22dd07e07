/*
 * Builds FullScreenPromptManager instances for dependency injection. get() takes one value from
 * each of the five providers and hands them to newInstance, which calls the manager's constructor
 * with the same arguments in the same order.
 */
package app.fullscreenprompt;

import android.app.Activity;

import app.consent.OneTrustManager;
import app.consentprompt.ConsentPrompt;
import app.onboarding.OnboardingPrompt;
import app.prompt.FullScreenPromptManager;
import app.promptconditions.PromptConditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the activity's FullScreenPromptManager; each get() builds a new one, the
 * component scopes it.
 */
public final class FullScreenPromptManagerFactory implements Factory<FullScreenPromptManager> {
    /**
     * The five providers are the sources of the constructor's arguments. They are set once in the
     * constructor and read again on every get().
     */
    public final Provider<? extends Activity> activityProvider;
    public final Provider<? extends PromptConditions> promptConditionsProvider;
    public final Provider<? extends OnboardingPrompt> onboardingPromptProvider;
    public final Provider<? extends ConsentPrompt> consentPromptProvider;
    public final Provider<? extends OneTrustManager> oneTrustManagerProvider;

    public FullScreenPromptManagerFactory(Provider<? extends Activity> activityProvider, Provider<? extends PromptConditions> promptConditionsProvider, Provider<? extends OnboardingPrompt> onboardingPromptProvider, Provider<? extends ConsentPrompt> consentPromptProvider, Provider<? extends OneTrustManager> oneTrustManagerProvider) {
        this.activityProvider = activityProvider;
        this.promptConditionsProvider = promptConditionsProvider;
        this.onboardingPromptProvider = onboardingPromptProvider;
        this.consentPromptProvider = consentPromptProvider;
        this.oneTrustManagerProvider = oneTrustManagerProvider;
    }

    @Override
    public FullScreenPromptManager get() {
        // The providers are called in argument order on every call, so each manager gets whatever
        // the providers yield at that moment.
        return newInstance(activityProvider.get(), promptConditionsProvider.get(), onboardingPromptProvider.get(), consentPromptProvider.get(), oneTrustManagerProvider.get());
    }

    /**
     * Builds the manager from values that are already resolved, without any providers. The
     * arguments match the constructor's order one to one.
     */
    public static FullScreenPromptManager newInstance(Activity activity, PromptConditions promptConditions, OnboardingPrompt onboardingPrompt, ConsentPrompt consentPrompt, OneTrustManager oneTrustManager) {
        return new FullScreenPromptManager(activity, promptConditions, onboardingPrompt, consentPrompt, oneTrustManager);
    }
}
