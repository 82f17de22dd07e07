/*
 * Builds ArticleListViewModel objects from twenty-five providers. These cover teaser and video use
 * cases, article loading, ad prebid use cases, two remote-config sources, connectivity and network
 * receivers, tracking, preferences, locale, feed transformers and visitors, the Application and
 * two session objects. A static create overload builds the factory, which keeps the providers
 * unresolved. Each get() resolves all of them in a fixed order and passes the results to
 * newInstance, which calls the view model constructor. One of these dependencies is an
 * ArticleDurableFeedTransformer, the type built by ArticleDurableFeedTransformer_Factory above.
 * Fetching it through that factory adds six more provider lookups inside a single get().
 */
package ch.valneZa.i20Min.ui.front.viewmodels;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.ui.front.widgetTransformation.WidgetTransformationImpl;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unitysdk.data.AppDispatchers;

import app.articles.ArticlesRepository;
import app.articles2.TeasersUseCase;
import app.articles2.VideoCategoryUseCase;
import app.factories2.FeedVisitors;
import app.factory2.CommunityViewModel;
import app.startup.CacheClearModule;
import session.UserSessionInfoImpl;

import ch.valneZa.i20Min.domain.locale.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import feeds.ArticleProcessor;

import lifestyle.LifestyleCategoryTransformer;

/**
 * The factory's only state is the twenty-five final provider fields. It does no work until get()
 * is called.
 */
public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
    /**
     * Field declaration order is unrelated to the parameter order used by the constructor, get(),
     * the create overloads and newInstance. Only that parameter order has to stay consistent.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<AppDispatchers> appDispatchersProvider;
    private final Provider<ArticleLoadingController> articleLoadingControllerProvider;
    private final Provider<WidgetTransformationImpl> widgetTransformationProvider;
    private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;
    /**
     * Two separate remote-config types reach the view model: this FirebaseConfigObservableValues
     * and the FirebaseConfigValuesProvider held in remoteConfigValuesProvider. They sit at
     * positions 22 and 4 of the constructor.
     */
    private final Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider;
    private final Provider<CommunityViewModel> frontRecommenderUseCaseProvider;
    private final Provider<GoldlayerPrebidUseCase> goldlayerPrebidUseCaseProvider;
    private final Provider<LocaleManager> localeManagerProvider;
    /**
     * Holds an ArticlesRepository under this name. Its value is passed through unchanged at
     * position 10.
     */
    private final Provider<ArticlesRepository> mostConsumedControllerProvider;
    private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private final Provider<ArticleProcessor> feedsLoadingPostProcessorImplProvider;
    private final Provider<PreferenceUtils> preferenceUtilsProvider;
    private final Provider<PrebidUseCase> prebidUseCaseProvider;
    private final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;
    /**
     * This field and getVideoTeasersUseCaseProvider share the type TeasersUseCase. Nothing in this
     * class tells them apart except their position: 13 for this one and 2 for the video one.
     * Swapping them in any argument list would still compile.
     */
    private final Provider<TeasersUseCase> getTeasersUseCaseProvider;
    private final Provider<UnityTrackingManager> trackingManagerProvider;
    private final Provider<TeasersUseCase> getVideoTeasersUseCaseProvider;
    /**
     * UnityUserSessionInfo and UserSessionInfoImpl are supplied through separate providers at
     * positions 24 and 25. The factory does not relate them.
     */
    private final Provider<UnityUserSessionInfo> userSessionInfoProvider;
    private final Provider<UserSessionInfoImpl> userSessionFlowProvider;
    private final Provider<VideoCategoryUseCase> getVideoCategoryProvider;
    /**
     * Expects ArticleDurableFeedTransformer objects, which ArticleDurableFeedTransformer_Factory
     * can supply since it implements Factory<ArticleDurableFeedTransformer>. How this provider is
     * wired is decided outside this class.
     */
    private final Provider<ArticleDurableFeedTransformer> durableFeedTransformerProvider;
    private final Provider<CacheClearModule> animatedTeaserCacheInitializerProvider;
    private final Provider<LifestyleCategoryTransformer> lifestyleCategoryTransformerProvider;
    private final Provider<FeedVisitors> feedVisitorsProvider;

    /**
     * Parameter order defines the contract: getVideoCategoryProvider is first,
     * durableFeedTransformerProvider twelfth, applicationProvider twenty-third and
     * userSessionFlowProvider twenty-fifth. The providers are stored unresolved and unchecked, so
     * a null one fails only inside get().
     */
    public ArticleListViewModel_Factory(Provider<VideoCategoryUseCase> getVideoCategoryProvider, Provider<TeasersUseCase> getVideoTeasersUseCaseProvider, Provider<ArticleLoadingController> articleLoadingControllerProvider, Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider, Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<WidgetTransformationImpl> widgetTransformationProvider, Provider<ArticlesRepository> mostConsumedControllerProvider, Provider<LocaleManager> localeManagerProvider, Provider<ArticleDurableFeedTransformer> durableFeedTransformerProvider, Provider<TeasersUseCase> getTeasersUseCaseProvider, Provider<GoldlayerPrebidUseCase> goldlayerPrebidUseCaseProvider, Provider<PrebidUseCase> prebidUseCaseProvider, Provider<CommunityViewModel> frontRecommenderUseCaseProvider, Provider<CacheClearModule> animatedTeaserCacheInitializerProvider, Provider<LifestyleCategoryTransformer> lifestyleCategoryTransformerProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<FeedVisitors> feedVisitorsProvider, Provider<ArticleProcessor> feedsLoadingPostProcessorImplProvider, Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider, Provider<Application> applicationProvider, Provider<UnityUserSessionInfo> userSessionInfoProvider, Provider<UserSessionInfoImpl> userSessionFlowProvider) {
        this.getVideoCategoryProvider = getVideoCategoryProvider;
        // Assigned by name, so the two TeasersUseCase providers land in the right fields as long
        // as callers pass them in the right positions.
        this.getVideoTeasersUseCaseProvider = getVideoTeasersUseCaseProvider;
        this.articleLoadingControllerProvider = articleLoadingControllerProvider;
        this.remoteConfigValuesProvider = remoteConfigValuesProvider;
        this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.widgetTransformationProvider = widgetTransformationProvider;
        this.mostConsumedControllerProvider = mostConsumedControllerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.durableFeedTransformerProvider = durableFeedTransformerProvider;
        // Second TeasersUseCase assignment, kept apart from getVideoTeasersUseCaseProvider by
        // field name only.
        this.getTeasersUseCaseProvider = getTeasersUseCaseProvider;
        this.goldlayerPrebidUseCaseProvider = goldlayerPrebidUseCaseProvider;
        this.prebidUseCaseProvider = prebidUseCaseProvider;
        this.frontRecommenderUseCaseProvider = frontRecommenderUseCaseProvider;
        this.animatedTeaserCacheInitializerProvider = animatedTeaserCacheInitializerProvider;
        this.lifestyleCategoryTransformerProvider = lifestyleCategoryTransformerProvider;
        this.networkChangeReceiverProvider = networkChangeReceiverProvider;
        this.feedVisitorsProvider = feedVisitorsProvider;
        this.feedsLoadingPostProcessorImplProvider = feedsLoadingPostProcessorImplProvider;
        this.fbConfigObservableValuesProvider = fbConfigObservableValuesProvider;
        // The Application is resolved at get() time, like every other dependency, not captured
        // here.
        this.applicationProvider = applicationProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
        this.userSessionFlowProvider = userSessionFlowProvider;
    }

    @Override
    public ArticleListViewModel get() {
        // Resolves each of the twenty-five providers once, left to right, then builds a new view
        // model. If the thirteenth provider throws, the twelve objects already obtained are
        // discarded, the later twelve providers are never called, and nothing is built. Whether
        // repeated get() calls share dependency objects depends on each binding, not on this
        // factory.
        return newInstance(this.getVideoCategoryProvider.get(), this.getVideoTeasersUseCaseProvider.get(), this.articleLoadingControllerProvider.get(), this.remoteConfigValuesProvider.get(), this.connectivityListenerDelegateProvider.get(), this.trackingManagerProvider.get(), this.appDispatchersProvider.get(), this.preferenceUtilsProvider.get(), this.widgetTransformationProvider.get(), this.mostConsumedControllerProvider.get(), this.localeManagerProvider.get(), this.durableFeedTransformerProvider.get(), this.getTeasersUseCaseProvider.get(), this.goldlayerPrebidUseCaseProvider.get(), this.prebidUseCaseProvider.get(), this.frontRecommenderUseCaseProvider.get(), this.animatedTeaserCacheInitializerProvider.get(), this.lifestyleCategoryTransformerProvider.get(), this.networkChangeReceiverProvider.get(), this.feedVisitorsProvider.get(), this.feedsLoadingPostProcessorImplProvider.get(), this.fbConfigObservableValuesProvider.get(), this.applicationProvider.get(), this.userSessionInfoProvider.get(), this.userSessionFlowProvider.get());
    }

    /**
     * Adapts each javax.inject provider with Providers.asDaggerProvider before construction. Each
     * wrapped provider keeps its argument position, so the two TeasersUseCase providers stay in
     * slots 2 and 13.
     */
    public static ArticleListViewModel_Factory create(javax.inject.Provider<VideoCategoryUseCase> getVideoCategoryProvider, javax.inject.Provider<TeasersUseCase> getVideoTeasersUseCaseProvider, javax.inject.Provider<ArticleLoadingController> articleLoadingControllerProvider, javax.inject.Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider, javax.inject.Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, javax.inject.Provider<UnityTrackingManager> trackingManagerProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<PreferenceUtils> preferenceUtilsProvider, javax.inject.Provider<WidgetTransformationImpl> widgetTransformationProvider, javax.inject.Provider<ArticlesRepository> mostConsumedControllerProvider, javax.inject.Provider<LocaleManager> localeManagerProvider, javax.inject.Provider<ArticleDurableFeedTransformer> durableFeedTransformerProvider, javax.inject.Provider<TeasersUseCase> getTeasersUseCaseProvider, javax.inject.Provider<GoldlayerPrebidUseCase> goldlayerPrebidUseCaseProvider, javax.inject.Provider<PrebidUseCase> prebidUseCaseProvider, javax.inject.Provider<CommunityViewModel> frontRecommenderUseCaseProvider, javax.inject.Provider<CacheClearModule> animatedTeaserCacheInitializerProvider, javax.inject.Provider<LifestyleCategoryTransformer> lifestyleCategoryTransformerProvider, javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider, javax.inject.Provider<FeedVisitors> feedVisitorsProvider, javax.inject.Provider<ArticleProcessor> feedsLoadingPostProcessorImplProvider, javax.inject.Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UnityUserSessionInfo> userSessionInfoProvider, javax.inject.Provider<UserSessionInfoImpl> userSessionFlowProvider) {
        return new ArticleListViewModel_Factory(Providers.asDaggerProvider(getVideoCategoryProvider), Providers.asDaggerProvider(getVideoTeasersUseCaseProvider), Providers.asDaggerProvider(articleLoadingControllerProvider), Providers.asDaggerProvider(remoteConfigValuesProvider), Providers.asDaggerProvider(connectivityListenerDelegateProvider), Providers.asDaggerProvider(trackingManagerProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(widgetTransformationProvider), Providers.asDaggerProvider(mostConsumedControllerProvider), Providers.asDaggerProvider(localeManagerProvider), Providers.asDaggerProvider(durableFeedTransformerProvider), Providers.asDaggerProvider(getTeasersUseCaseProvider), Providers.asDaggerProvider(goldlayerPrebidUseCaseProvider), Providers.asDaggerProvider(prebidUseCaseProvider), Providers.asDaggerProvider(frontRecommenderUseCaseProvider), Providers.asDaggerProvider(animatedTeaserCacheInitializerProvider), Providers.asDaggerProvider(lifestyleCategoryTransformerProvider), Providers.asDaggerProvider(networkChangeReceiverProvider), Providers.asDaggerProvider(feedVisitorsProvider), Providers.asDaggerProvider(feedsLoadingPostProcessorImplProvider), Providers.asDaggerProvider(fbConfigObservableValuesProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(userSessionInfoProvider), Providers.asDaggerProvider(userSessionFlowProvider));
    }

    /**
     * Forwards Dagger providers unchanged. The parameter list must stay identical in order to the
     * javax.inject overload and the constructor.
     */
    public static ArticleListViewModel_Factory create(Provider<VideoCategoryUseCase> getVideoCategoryProvider, Provider<TeasersUseCase> getVideoTeasersUseCaseProvider, Provider<ArticleLoadingController> articleLoadingControllerProvider, Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider, Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<WidgetTransformationImpl> widgetTransformationProvider, Provider<ArticlesRepository> mostConsumedControllerProvider, Provider<LocaleManager> localeManagerProvider, Provider<ArticleDurableFeedTransformer> durableFeedTransformerProvider, Provider<TeasersUseCase> getTeasersUseCaseProvider, Provider<GoldlayerPrebidUseCase> goldlayerPrebidUseCaseProvider, Provider<PrebidUseCase> prebidUseCaseProvider, Provider<CommunityViewModel> frontRecommenderUseCaseProvider, Provider<CacheClearModule> animatedTeaserCacheInitializerProvider, Provider<LifestyleCategoryTransformer> lifestyleCategoryTransformerProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<FeedVisitors> feedVisitorsProvider, Provider<ArticleProcessor> feedsLoadingPostProcessorImplProvider, Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider, Provider<Application> applicationProvider, Provider<UnityUserSessionInfo> userSessionInfoProvider, Provider<UserSessionInfoImpl> userSessionFlowProvider) {
        return new ArticleListViewModel_Factory(getVideoCategoryProvider, getVideoTeasersUseCaseProvider, articleLoadingControllerProvider, remoteConfigValuesProvider, connectivityListenerDelegateProvider, trackingManagerProvider, appDispatchersProvider, preferenceUtilsProvider, widgetTransformationProvider, mostConsumedControllerProvider, localeManagerProvider, durableFeedTransformerProvider, getTeasersUseCaseProvider, goldlayerPrebidUseCaseProvider, prebidUseCaseProvider, frontRecommenderUseCaseProvider, animatedTeaserCacheInitializerProvider, lifestyleCategoryTransformerProvider, networkChangeReceiverProvider, feedVisitorsProvider, feedsLoadingPostProcessorImplProvider, fbConfigObservableValuesProvider, applicationProvider, userSessionInfoProvider, userSessionFlowProvider);
    }

    /**
     * Builds the view model from already resolved dependencies, so a caller can skip the providers
     * entirely. get() also routes through here, so construction happens in one place. The argument
     * order must match the ArticleListViewModel constructor exactly; the duplicated TeasersUseCase
     * type means an ordering mistake would not be caught by the compiler.
     */
    public static ArticleListViewModel newInstance(VideoCategoryUseCase getVideoCategory, TeasersUseCase getVideoTeasersUseCase, ArticleLoadingController articleLoadingController, FirebaseConfigValuesProvider remoteConfigValues, ConnectivityListenerDelegate connectivityListenerDelegate, UnityTrackingManager trackingManager, AppDispatchers appDispatchers, PreferenceUtils preferenceUtils, WidgetTransformationImpl widgetTransformation, ArticlesRepository mostConsumedController, LocaleManager localeManager, ArticleDurableFeedTransformer durableFeedTransformer, TeasersUseCase getTeasersUseCase, GoldlayerPrebidUseCase goldlayerPrebidUseCase, PrebidUseCase prebidUseCase, CommunityViewModel frontRecommenderUseCase, CacheClearModule animatedTeaserCacheInitializer, LifestyleCategoryTransformer lifestyleCategoryTransformer, NetworkChangeReceiver networkChangeReceiver, FeedVisitors feedVisitors, ArticleProcessor feedsLoadingPostProcessorImpl, FirebaseConfigObservableValues fbConfigObservableValues, Application application, UnityUserSessionInfo userSessionInfo, UserSessionInfoImpl userSessionFlow) {
        // Creates a new ArticleListViewModel on every call. No instance is cached by this factory.
        return new ArticleListViewModel(getVideoCategory, getVideoTeasersUseCase, articleLoadingController, remoteConfigValues, connectivityListenerDelegate, trackingManager, appDispatchers, preferenceUtils, widgetTransformation, mostConsumedController, localeManager, durableFeedTransformer, getTeasersUseCase, goldlayerPrebidUseCase, prebidUseCase, frontRecommenderUseCase, animatedTeaserCacheInitializer, lifestyleCategoryTransformer, networkChangeReceiver, feedVisitors, feedsLoadingPostProcessorImpl, fbConfigObservableValues, application, userSessionInfo, userSessionFlow);
    }
}
