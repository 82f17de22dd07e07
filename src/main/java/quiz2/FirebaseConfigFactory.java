/*
 * Dagger factory that builds a new JokerViewModel on each get call from the
 * FirebaseConfigValuesProvider its provider returns. The create overloads take a Dagger Provider
 * directly or a JavaxProvider adapted first, and newInstance does the construction so it can be
 * called without a factory.
 */
package quiz2;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import providers.JavaxProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseConfigFactory implements Factory {
    public final Provider firebaseConfigProvider;

    public FirebaseConfigFactory(Provider firebaseConfigProvider) {
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    @Override
    public final JokerViewModel get() {
        // The provider is asked on every call; a value that is not a FirebaseConfigValuesProvider
        // throws ClassCastException here.
        return newInstance((FirebaseConfigValuesProvider) firebaseConfigProvider.get());
    }

    /**
     * Adapts JavaxProvider through Providers.asDaggerProvider, then uses the Provider constructor.
     */
    public static FirebaseConfigFactory create(
            JavaxProvider firebaseConfigProvider) {
        return new FirebaseConfigFactory(Providers.asDaggerProvider(firebaseConfigProvider));
    }

    public static FirebaseConfigFactory create(
            Provider firebaseConfigProvider) {
        return new FirebaseConfigFactory(firebaseConfigProvider);
    }

    public static JokerViewModel newInstance(FirebaseConfigValuesProvider firebaseConfig) {
        return new JokerViewModel(firebaseConfig);
    }
}
