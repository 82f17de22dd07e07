/*
 * Builds ConsentPrompt for Dagger: get() reads the navigator and consent manager from their
 * providers when it is called, while newInstance builds one from values already at hand.
 */
package app.consentprompt;

import app.consent.OneTrustManager;
import app.factory.Navigator;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Dagger factory of ConsentPrompt; each get() builds a new one. */
public final class ConsentPromptFactory implements Factory<ConsentPrompt> {
    public final Provider<? extends Navigator> navigatorProvider;
    public final Provider<? extends OneTrustManager> oneTrustManagerProvider;

    public ConsentPromptFactory(Provider<? extends Navigator> navigatorProvider, Provider<? extends OneTrustManager> oneTrustManagerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.oneTrustManagerProvider = oneTrustManagerProvider;
    }

    @Override
    public ConsentPrompt get() {
        // Both providers are read on each call, the navigator first, so nothing is held between
        // calls.
        return newInstance(navigatorProvider.get(), oneTrustManagerProvider.get());
    }

    public static ConsentPrompt newInstance(Navigator navigator, OneTrustManager oneTrustManager) {
        return new ConsentPrompt(navigator, oneTrustManager);
    }
}
