/*
 * Dagger factory that builds a QuizConfigDecryptor from a FirebaseConfigValuesProvider and
 * AppDispatchers. Each get() asks both providers for a value and constructs a new decryptor, so
 * nothing is cached here.
 */
package app.lifecycle.observers;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigProviderFactory implements Factory<QuizConfigDecryptor> {
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;

    public ConfigProviderFactory(Provider<FirebaseConfigValuesProvider> firebaseConfigProvider, Provider<AppDispatchers> appDispatchersProvider) {
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    /**
     * Adapts javax.inject providers with Providers.asDaggerProvider; the overload at the end takes
     * Dagger providers as they are.
     */
    public static ConfigProviderFactory create(javax.inject.Provider<FirebaseConfigValuesProvider> firebaseConfigProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider) {
        return new ConfigProviderFactory(Providers.asDaggerProvider(firebaseConfigProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    /**
     * Argument order must match the QuizConfigDecryptor constructor: config first, dispatchers
     * second.
     */
    public static QuizConfigDecryptor newInstance(FirebaseConfigValuesProvider firebaseConfig, AppDispatchers appDispatchers) {
        return new QuizConfigDecryptor(firebaseConfig, appDispatchers);
    }

    @Override
    public QuizConfigDecryptor get() {
        // Both providers are read on every call, in constructor order.
        return newInstance(this.firebaseConfigProvider.get(), this.appDispatchersProvider.get());
    }

    public static ConfigProviderFactory create(Provider<FirebaseConfigValuesProvider> firebaseConfigProvider, Provider<AppDispatchers> appDispatchersProvider) {
        return new ConfigProviderFactory(firebaseConfigProvider, appDispatchersProvider);
    }
}
