/*
 * Builds a VideoRecommendationsLoader for Dagger from eight dependency providers. The providers
 * are stored once, at construction. Each call to get() asks every provider for a value, casts it
 * to the expected type and passes the values in a fixed order to newInstance, which calls the
 * loader's constructor. The two create overloads accept either javax.inject or Dagger providers.
 * The javax ones are wrapped with Providers.asDaggerProvider, so both paths reach the same
 * constructor.
 */
package app.articles2;

import myview.MyViewHeaderProvider;
import tda.TdaRecommenderRepository;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.CommunityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleAggregateFactory
        implements Factory {

    /**
     * The fields are raw Provider types, so the only type check is the cast in get(). The order of
     * these eight fields matches the parameter order of newInstance.
     */
    public final Provider deviceConfigurationProvider;
    public final Provider networkUtilsProvider;
    public final Provider appDispatchersProvider;
    public final Provider dataSourceProvider;
    public final Provider communityRepositoryProvider;
    public final Provider firebaseConfigValuesProviderProvider;
    public final Provider unityBrivetroManagerProvider;
    /**
     * Supplies the MyViewHeaderProvider argument. If it is bound to another type, the failure
     * appears only as a ClassCastException inside get().
     */
    public final Provider trackingProvider;

    public ArticleAggregateFactory(Provider deviceConfigurationProvider, Provider networkUtilsProvider, Provider appDispatchersProvider, Provider dataSourceProvider, Provider communityRepositoryProvider, Provider firebaseConfigValuesProviderProvider, Provider unityBrivetroManagerProvider, Provider trackingProvider) {
        super();
        this.deviceConfigurationProvider = deviceConfigurationProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.communityRepositoryProvider = communityRepositoryProvider;
        this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
        this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Arguments are positional: the first becomes the device-configuration provider and the eighth
     * becomes the tracking provider. All eight types differ, so a swap fails at the cast in get().
     */
    public static ArticleAggregateFactory create(javax.inject.Provider javaxProvider, javax.inject.Provider javaxProvider2, javax.inject.Provider javaxProvider3, javax.inject.Provider javaxProvider4, javax.inject.Provider javaxProvider5, javax.inject.Provider javaxProvider6, javax.inject.Provider javaxProvider7, javax.inject.Provider javaxProvider8) {
        return new ArticleAggregateFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6), Providers.asDaggerProvider(javaxProvider7), Providers.asDaggerProvider(javaxProvider8));
    }

    /**
     * Lets callers that already hold all dependencies build the loader without any providers. It
     * adds no checks of its own.
     */
    public static VideoRecommendationsLoader newInstance(DeviceConfiguration configuration, NetworkUtils utils, AppDispatchers dispatchers, TdaRecommenderRepository dataSource, CommunityRepository repository, FirebaseConfigValuesProvider provider, UnityBrivetroManager manager, MyViewHeaderProvider tracking) {
        return new VideoRecommendationsLoader(configuration, utils, dispatchers, dataSource, repository, provider, manager, tracking);
    }

    /**
     * Same as the javax overload, but the Dagger providers are stored as they are, without
     * wrapping.
     */
    public static ArticleAggregateFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new ArticleAggregateFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final VideoRecommendationsLoader get() {
        // Calls each provider's get() in field order on every call and builds a new loader each
        // time. Whether dependencies are shared depends on how each provider was bound.
        return newInstance((DeviceConfiguration) this.deviceConfigurationProvider.get(), (NetworkUtils) this.networkUtilsProvider.get(), (AppDispatchers) this.appDispatchersProvider.get(), (TdaRecommenderRepository) this.dataSourceProvider.get(), (CommunityRepository) this.communityRepositoryProvider.get(), (FirebaseConfigValuesProvider) this.firebaseConfigValuesProviderProvider.get(), (UnityBrivetroManager) this.unityBrivetroManagerProvider.get(), (MyViewHeaderProvider) this.trackingProvider.get());
    }
}
