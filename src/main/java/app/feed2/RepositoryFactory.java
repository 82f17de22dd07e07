/*
 * Provides ConnectivityRepository instances from six stored providers. Each get() call resolves
 * all of them and passes the results to newInstance, the only place in this class that calls the
 * repository constructor. The create overloads build the factory from either javax.inject
 * providers, adapted with asDaggerProvider, or Dagger providers used as they are.
 */
package app.feed2;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<ConnectivityRepository> {
    /**
     * Field order differs from constructor order. The constructor assigns by name, so what must
     * match the ConnectivityRepository constructor is the argument order in get() and newInstance.
     */
    public final Provider<NetworkUtils> networkUtilsProvider;
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigProvider;
    public final Provider<AppDispatchers> dispatchersProvider;
    public final Provider<ConnectivityListenerDelegate> connectivityDelegateProvider;
    public final Provider<UnityRepository> repositoryProvider;
    public final Provider<PreferenceUtils> preferenceUtilsProvider;

    /**
     * Expects providers in the order repository, Firebase config, network utils, preferences,
     * dispatchers, connectivity delegate. Both create overloads pass them in that same sequence.
     */
    public RepositoryFactory(Provider<UnityRepository> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<NetworkUtils> provider3, Provider<PreferenceUtils> provider4, Provider<AppDispatchers> provider5, Provider<ConnectivityListenerDelegate> provider6) {
        this.repositoryProvider = provider;
        this.firebaseConfigProvider = provider2;
        this.networkUtilsProvider = provider3;
        this.preferenceUtilsProvider = provider4;
        this.dispatchersProvider = provider5;
        this.connectivityDelegateProvider = provider6;
    }

    /**
     * Every call resolves all six providers, so each get() yields a new repository. Whether the
     * underlying dependencies are shared is decided by their own bindings.
     */
    @Override // javax.inject.Provider
    public ConnectivityRepository get() {
        return newInstance(this.repositoryProvider.get(), this.firebaseConfigProvider.get(), this.networkUtilsProvider.get(), this.preferenceUtilsProvider.get(), this.dispatchersProvider.get(), this.connectivityDelegateProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with asDaggerProvider before constructing the factory.
     */
    public static RepositoryFactory create(javax.inject.Provider<UnityRepository> javaxProvider, javax.inject.Provider<FirebaseConfigValuesProvider> javaxProvider2, javax.inject.Provider<NetworkUtils> javaxProvider3, javax.inject.Provider<PreferenceUtils> javaxProvider4, javax.inject.Provider<AppDispatchers> javaxProvider5, javax.inject.Provider<ConnectivityListenerDelegate> javaxProvider6) {
        return new RepositoryFactory(asDaggerProvider(javaxProvider), asDaggerProvider(javaxProvider2), asDaggerProvider(javaxProvider3), asDaggerProvider(javaxProvider4), asDaggerProvider(javaxProvider5), asDaggerProvider(javaxProvider6));
    }

    /**
     * Takes providers that are already Dagger providers and hands them to the constructor
     * unchanged.
     */
    public static RepositoryFactory create(Provider<UnityRepository> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<NetworkUtils> provider3, Provider<PreferenceUtils> provider4, Provider<AppDispatchers> provider5, Provider<ConnectivityListenerDelegate> provider6) {
        return new RepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the repository from values already resolved, without needing a factory instance.
     */
    public static ConnectivityRepository newInstance(UnityRepository unityRepository, FirebaseConfigValuesProvider firebaseConfigValuesProvider, NetworkUtils networkUtils, PreferenceUtils preferenceUtils, AppDispatchers appDispatchers, ConnectivityListenerDelegate connectivityListenerDelegate) {
        return new ConnectivityRepository(unityRepository, firebaseConfigValuesProvider, networkUtils, preferenceUtils, appDispatchers, connectivityListenerDelegate);
    }
}
