/*
 * Dagger factory that builds an AppSetIdInitializer from a single UnityPreferenceUtils provider.
 * get asks the provider for its value each time and returns a new initializer. create either wraps
 * a javax.inject provider or stores a Dagger one as given.
 */
package app.startup;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityPreferenceStoreFactory implements Factory<AppSetIdInitializer> {
    public final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    public UnityPreferenceStoreFactory(Provider<UnityPreferenceUtils> provider) {
        this.unityPreferenceUtilsProvider = provider;
    }

    /**
     * Overload for javax.inject.Provider, adapted with asDaggerProvider before storing.
     */
    public static UnityPreferenceStoreFactory create(javax.inject.Provider<UnityPreferenceUtils> provider) {
        return new UnityPreferenceStoreFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Skips providers entirely, for callers that already hold the preference utilities.
     */
    public static AppSetIdInitializer newInstance(UnityPreferenceUtils unityPreferenceUtils) {
        return new AppSetIdInitializer(unityPreferenceUtils);
    }

    public static UnityPreferenceStoreFactory create(Provider<UnityPreferenceUtils> provider) {
        return new UnityPreferenceStoreFactory(provider);
    }

    @Override
    public AppSetIdInitializer get() {
        // One provider call and one new initializer per get.
        return newInstance(this.unityPreferenceUtilsProvider.get());
    }
}
