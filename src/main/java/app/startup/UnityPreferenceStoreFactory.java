package app.startup;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import r30.Factory;
import r30.Provider;
import r30.Providers;

/**
 * Builds AppSetIdInitializer; get never caches, so each call returns a new one with freshly
 * fetched preference utils.
 */
public final class UnityPreferenceStoreFactory implements Factory<AppSetIdInitializer> {
    public final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    public UnityPreferenceStoreFactory(Provider<UnityPreferenceUtils> provider) {
        this.unityPreferenceUtilsProvider = provider;
    }

    /**
     * Overload for d70.Provider, adapted with asDaggerProvider before storing.
     */
    public static UnityPreferenceStoreFactory create(d70.Provider<UnityPreferenceUtils> provider) {
        return new UnityPreferenceStoreFactory(Providers.asDaggerProvider(provider));
    }

    public static AppSetIdInitializer newInstance(UnityPreferenceUtils unityPreferenceUtils) {
        return new AppSetIdInitializer(unityPreferenceUtils);
    }

    public static UnityPreferenceStoreFactory create(Provider<UnityPreferenceUtils> provider) {
        return new UnityPreferenceStoreFactory(provider);
    }

    @Override
    public AppSetIdInitializer get() {
        return newInstance(this.unityPreferenceUtilsProvider.get());
    }
}
