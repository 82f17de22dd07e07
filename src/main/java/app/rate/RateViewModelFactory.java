/*
 * Dagger factory that builds a RateAppViewModel from rate storage, a UnityFBConfigValuesProvider
 * and a UnityTrackingManager. get() reads each provider once per call and constructs a new view
 * model, so the factory itself caches nothing. The create overloads only choose between
 * javax.inject providers, which are adapted, and Dagger providers, which are kept as they are.
 */
package app.rate;

import app.ratestorage.RateAppStorage;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RateViewModelFactory implements Factory<RateAppViewModel> {
    /**
     * Supplies the RateAppStorage passed as RateAppViewModel's first constructor argument.
     */
    public final Provider<RateAppStorage> rateAppPreferencesProvider;
    /**
     * Supplies the config provider passed as the second constructor argument.
     */
    public final Provider<UnityFBConfigValuesProvider> configProvider;
    /**
     * Supplies the tracking manager passed as the third constructor argument.
     */
    public final Provider<UnityTrackingManager> unityTrackingManagerProvider;

    public RateViewModelFactory(Provider<RateAppStorage> rateAppPreferencesProvider, Provider<UnityFBConfigValuesProvider> configProvider, Provider<UnityTrackingManager> unityTrackingManagerProvider) {
        this.rateAppPreferencesProvider = rateAppPreferencesProvider;
        this.configProvider = configProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    }

    /**
     * Each argument is adapted with Providers.asDaggerProvider and kept in its position.
     */
    public static RateViewModelFactory create(javax.inject.Provider<RateAppStorage> rateAppPreferencesProvider, javax.inject.Provider<UnityFBConfigValuesProvider> configProvider, javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider) {
        return new RateViewModelFactory(Providers.asDaggerProvider(rateAppPreferencesProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(unityTrackingManagerProvider));
    }

    /**
     * Builds a view model directly from values, bypassing the providers; the argument order must
     * match RateAppViewModel's constructor.
     */
    public static RateAppViewModel newInstance(RateAppStorage rateAppPreferences, UnityFBConfigValuesProvider configProvider, UnityTrackingManager unityTrackingManager) {
        return new RateAppViewModel(rateAppPreferences, configProvider, unityTrackingManager);
    }

    @Override
    public RateAppViewModel get() {
        // Two calls give two distinct view models, each with freshly provided dependencies.
        return newInstance(this.rateAppPreferencesProvider.get(), this.configProvider.get(), this.unityTrackingManagerProvider.get());
    }

    public static RateViewModelFactory create(Provider<RateAppStorage> rateAppPreferencesProvider, Provider<UnityFBConfigValuesProvider> configProvider, Provider<UnityTrackingManager> unityTrackingManagerProvider) {
        return new RateViewModelFactory(rateAppPreferencesProvider, configProvider, unityTrackingManagerProvider);
    }
}
