/*
 * Dagger factory for QuizVideoUrlProvider, pairing a QuizConfigDecryptor with the remote config
 * values provider. get() resolves both providers, decryptor first, and passes them to newInstance,
 * so each call builds a new QuizVideoUrlProvider.
 */
package quiz3;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.lifecycle.observers.QuizConfigDecryptor;

public final class DecryptConfigFactory implements Factory<QuizVideoUrlProvider> {
    public final Provider<QuizConfigDecryptor> quizConfigDecryptorProvider;
    /**
     * Holds the same FirebaseConfigValuesProvider type that sibling factories store under the name
     * firebaseConfigValuesProvider.
     */
    public final Provider<FirebaseConfigValuesProvider> configValuesProvider;

    public DecryptConfigFactory(Provider<QuizConfigDecryptor> provider, Provider<FirebaseConfigValuesProvider> provider2) {
        this.quizConfigDecryptorProvider = provider;
        this.configValuesProvider = provider2;
    }

    @Override
    public QuizVideoUrlProvider get() {
        return newInstance(this.quizConfigDecryptorProvider.get(), this.configValuesProvider.get());
    }

    /**
     * Wraps both javax providers with Providers.asDaggerProvider, keeping the
     * decryptor-then-config order.
     */
    public static DecryptConfigFactory create(javax.inject.Provider<QuizConfigDecryptor> provider, javax.inject.Provider<FirebaseConfigValuesProvider> provider2) {
        return new DecryptConfigFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static DecryptConfigFactory create(Provider<QuizConfigDecryptor> provider, Provider<FirebaseConfigValuesProvider> provider2) {
        return new DecryptConfigFactory(provider, provider2);
    }

    /**
     * Argument order must match the QuizVideoUrlProvider constructor. The two types differ, so a
     * swap is a compile error.
     */
    public static QuizVideoUrlProvider newInstance(QuizConfigDecryptor quizConfigDecryptor, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        return new QuizVideoUrlProvider(quizConfigDecryptor, firebaseConfigValuesProvider);
    }
}
