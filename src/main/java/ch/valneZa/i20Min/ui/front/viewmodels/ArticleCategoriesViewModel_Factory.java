/*
 * Builds ArticleCategoriesViewModel objects from six providers: a UnityRepository, remote config
 * values, NetworkUtils, PreferenceUtils, a connectivity listener delegate and AppDispatchers. One
 * of the two static create overloads builds the factory, which only holds the providers. Each
 * get() resolves them in constructor order and hands the results to newInstance, which calls the
 * view model constructor.
 */
package ch.valneZa.i20Min.ui.front.viewmodels;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleCategoriesViewModel_Factory implements Factory<ArticleCategoriesViewModel> {
    /**
     * The fields are declared in alphabetical order, which carries no meaning; the constructor,
     * get() and newInstance share one different fixed parameter order.
     */
    private final Provider<AppDispatchers> appDispatchersProvider;
    private final Provider<FirebaseConfigValuesProvider> configProvider;
    private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceUtils> preferenceUtilsProvider;
    private final Provider<UnityRepository> unityRepositoryProvider;

    /**
     * Only stores the providers, without resolving or null-checking them, so no dependency is
     * created until get(). A null provider passed here fails with a NullPointerException only when
     * get() dereferences it.
     */
    public ArticleCategoriesViewModel_Factory(Provider<UnityRepository> unityRepositoryProvider, Provider<FirebaseConfigValuesProvider> configProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, Provider<AppDispatchers> appDispatchersProvider) {
        this.unityRepositoryProvider = unityRepositoryProvider;
        this.configProvider = configProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public ArticleCategoriesViewModel get() {
        // Each call resolves every provider once, left to right, and builds a new view model.
        // Whether the dependencies themselves are fresh or shared depends on their own bindings.
        // If a provider throws, the providers after it are not called and no view model is built.
        return newInstance(this.unityRepositoryProvider.get(), this.configProvider.get(), this.networkUtilsProvider.get(), this.preferenceUtilsProvider.get(), this.connectivityListenerDelegateProvider.get(), this.appDispatchersProvider.get());
    }

    /**
     * Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so the
     * constructor deals with a single provider type.
     */
    public static ArticleCategoriesViewModel_Factory create(javax.inject.Provider<UnityRepository> unityRepositoryProvider, javax.inject.Provider<FirebaseConfigValuesProvider> configProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceUtils> preferenceUtilsProvider, javax.inject.Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider) {
        return new ArticleCategoriesViewModel_Factory(Providers.asDaggerProvider(unityRepositoryProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(networkUtilsProvider), Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(connectivityListenerDelegateProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    /**
     * Takes Dagger providers as given, with no wrapping.
     */
    public static ArticleCategoriesViewModel_Factory create(Provider<UnityRepository> unityRepositoryProvider, Provider<FirebaseConfigValuesProvider> configProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, Provider<AppDispatchers> appDispatchersProvider) {
        return new ArticleCategoriesViewModel_Factory(unityRepositoryProvider, configProvider, networkUtilsProvider, preferenceUtilsProvider, connectivityListenerDelegateProvider, appDispatchersProvider);
    }

    /**
     * Lets a caller that already holds resolved dependencies build the view model without
     * providers. Its argument order must stay in step with the ArticleCategoriesViewModel
     * constructor.
     */
    public static ArticleCategoriesViewModel newInstance(UnityRepository unityRepository, FirebaseConfigValuesProvider config, NetworkUtils networkUtils, PreferenceUtils preferenceUtils, ConnectivityListenerDelegate connectivityListenerDelegate, AppDispatchers appDispatchers) {
        return new ArticleCategoriesViewModel(unityRepository, config, networkUtils, preferenceUtils, connectivityListenerDelegate, appDispatchers);
    }
}
