/*
 * Builds a CategoryListFilter for dependency injection by pulling each of its six dependencies
 * from a provider when get is called. The providers are stored under the names of what they
 * supply. get passes them to newInstance in the filter's constructor order: repository, remote
 * config, network utilities, preferences, connectivity delegate and dispatchers. The factory keeps
 * no instance, so each get call creates a new filter.
 */
package app.adapters;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigRepositoryFactory implements Factory {
    public final Provider appDispatchersProvider;
    public final Provider connectivityListenerDelegateProvider;
    public final Provider fbConfigProvider;
    public final Provider networkUtilsProvider;
    public final Provider preferenceUtilsProvider;
    public final Provider unityRepositoryProvider;

    /**
     * Argument order matters: the first provider must yield the repository and the sixth the
     * dispatchers. get casts each provider's result to a fixed type, so a swap surfaces as
     * ClassCastException only when get runs.
     */
    public ConfigRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.unityRepositoryProvider = provider;
        this.fbConfigProvider = provider2;
        this.networkUtilsProvider = provider3;
        this.preferenceUtilsProvider = provider4;
        this.connectivityListenerDelegateProvider = provider5;
        this.appDispatchersProvider = provider6;
    }

    /**
     * This overload takes javax.inject providers and wraps each into a Dagger provider first, so
     * it gives the same kind of factory as the other create.
     */
    public static ConfigRepositoryFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6) {
        return new ConfigRepositoryFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6));
    }

    /**
     * Being static, it lets callers that already hold the six objects build the filter without any
     * providers.
     */
    public static CategoryListFilter newInstance(UnityRepository unityRepository, FirebaseConfigValuesProvider firebaseConfigValuesProvider, NetworkUtils networkUtils, PreferenceUtils preferenceUtils, ConnectivityListenerDelegate connectivityListenerDelegate, AppDispatchers appDispatchers) {
        return new CategoryListFilter(unityRepository, firebaseConfigValuesProvider, networkUtils, preferenceUtils, connectivityListenerDelegate, appDispatchers);
    }

    public static ConfigRepositoryFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new ConfigRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public CategoryListFilter get() {
        // Each provider is queried afresh on every call, so whether dependencies are shared
        // between filters is decided by those providers, not here.
        return newInstance((UnityRepository) this.unityRepositoryProvider.get(), (FirebaseConfigValuesProvider) this.fbConfigProvider.get(), (NetworkUtils) this.networkUtilsProvider.get(), (PreferenceUtils) this.preferenceUtilsProvider.get(), (ConnectivityListenerDelegate) this.connectivityListenerDelegateProvider.get(), (AppDispatchers) this.appDispatchersProvider.get());
    }
}
