/*
 * Holds the application's object graph above the base DaggerAppComponent. The constructor stores
 * the modules and the base component, then initialize fills the provider fields.
 * DoubleCheck.provider wrappers build their object on the first get() and return it afterwards;
 * bare lambdas and factories build anew or ask the base component again on each get().
 * viewModelProviders maps view-model classes to providers for the shared factory, and private
 * helpers assemble the larger objects such as the front-page view model and the start-up steps.
 * The inject methods then push scoped objects into the application and the slider view holders.
 */
package app.injection;

import android.app.Application;
import rate.tracking.RateTracker;
import repository.GamificationRepository;
import ch.valneZa.i20Min.music.di.modules.MusicServiceModule;
import ch.valneZa.i20Min.music.data.local.MusicDatabase;
import ch.valneZa.i20Min.music.data.misc.parsers.PodcastRSSParser;
import ch.valneZa.i20Min.music.data.remote.MusicRetrofitProvider;
import ch.valneZa.i20Min.music.data.remote.PodcastRssRetrofitProvider;
import ch.valneZa.i20Min.music.data.remote.PodcastsService;
import ch.valneZa.i20Min.music.data.repository.MusicRepository;
import ch.valneZa.i20Min.music.data.repository.PodcastsRepository;
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager;
import ch.valneZa.i20Min.music.domain.media.library.GeneralMusicDataSource;
import ch.valneZa.i20Min.music.domain.usecases.RadioHistoryUseCase;
import ch.valneZa.i20Min.music.domain.usecases.RadioMetadataUseCase;
import ch.valneZa.i20Min.music.misc.utils.MusicMapperUtils;
import ch.valneZa.i20Min.music.misc.utils.MusicUtils;
import okhttp3.OkHttpClient;
import account.AccountViewModel;
import app.story.factory.IxteTroCallback;
import app.story2.StoryVideoViewModel;
import app.story2.VisitorsViewModel;
import app.factories2.StoryVisitorsRepository;
import ch.valneza.tmn.data.api.StoryVisitorsService;
import selvivik.SelviVikViewModel;
import video.PlaceableVideoRepository;
import androidx.media3.datasource.cache.Cache;
import app.raterepository.RateAppRepository;
import ch.valneZa.i20Min.appinitializers.NowTeaserCacheInitializer_Factory;
import ch.valneZa.i20Min.appinitializers.PushInitializer;
import ch.valneZa.i20Min.appinitializers.SponsorCacheInitializer_Factory;
import ch.valneZa.i20Min.domain.locale.UpdateLocaleDelegate;
import ch.valneZa.i20Min.domain.pushprompt.PushConfigManager;
import ch.valneZa.i20Min.navigation.NowPlayerDeepLinkHandler;
import ch.valneZa.i20Min.nowPlayer.di.NowDataModule;
import ch.valneZa.i20Min.nowPlayer.di.NowDataModule_ProvideNowTeaserCacheEvictorFactory;
import ch.valneZa.i20Min.nowPlayer.di.NowDataModule_ProvideNowTeaserPlayerCacheFactory;
import ch.valneZa.i20Min.rate.data.database.RateDataBase;
import app.articles.ArticleTeaserRepository;
import ch.valneZa.i20Min.base.domain.user.TmnUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unity.ui.misc.blur.BlurUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;
import ch.valneza.unitysdk.language.data.FileUtils;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs;
import ch.valneza.unitysdk.language.data.FirebaseFileRepository;
import ch.valneza.unitysdk.language.data.RestringDataRepository;
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase;
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler;
import cmi.CmiLoggerOverlay;
import feedprocessing.FeedsPostProcessorImpl;
import meta.MetaLoggerOverlay;
import session.UserSessionInfoImpl;
import app.articles2.ArticleDetailsLoaderFactory;
import app.tracking.AnalyticsTrackerFactory;
import app.unity.factories.AnalyticsRepository;
import app.viewmodel.MapViewModelFactoryFactory;
import ch.valneZa.i20Min.ui.front.viewmodels.FrontRootTabFragmentViewModel;
import ch.valneZa.i20Min.ui.front.viewmodels.FrontRootTabFragmentViewModel_Factory;
import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.remote.CommentsService;
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider;
import ch.valneza.unity.comments.data.repository.CommentsReactionsRepository;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegateImpl;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils;
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel;
import ch.valneza.unitystory.ui.viewmodel.UnityNavigationViewModel;
import com.google.gson.Gson;
import dagger.internal.MapProviderFactory;
import lefthanded.LeftHandedDelegate;
import remoteconfig.PushPromptManager;
import repository.BetaTestingRepository;
import selvivik.ConnectivityFactory;
import selvivik.MainNavViewModel;
import selvivik.StoryDetailsViewModel;
import selvivik.TrackingFactory;
import app.video.tabs.CacheEvictor;
import cache.CacheStore;
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsUseCase;
import ch.valneZa.i20Min.domain.locale.LocaleManager;
import tracking.ContentTracker;
import app.articles2.TeasersUseCase;
import app.consent.OneTrustManager;
import app.initializer.ApplicationInitializer;
import app.analytics.IAnalyticsSdk2;
import app.startup.AppSetIdInitializer;
import app.startup.AppStartupInitializer;
import app.startup.CacheClearModule;
import app.startup.CommentsReactionsModule;
import app.startup.CookieModule;
import app.startup.FacebookConsentModule;
import app.startup.LanguageInitializer;
import app.startup.MelsadexInitializer;
import app.tracking.InternalAnalyticsTracker;
import app.unity.settings.OneIdManager;
import app.user.UserDataRepository;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi;
import java.util.Arrays;
import java.util.List;
import taltafen.TaltaFenStatusUseCase;
import app.network.di.NetworkModule;
import app.ui.BaseApplication;
import appdi.CoreModule;
import ch.valneZa.i20Min.MainApplication;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.domain.locale.LocaleWebView;
import ch.valneZa.i20Min.ui.front.viewholders.SliderContentViewHolder;
import ch.valneZa.i20Min.ui.front.viewholders.SliderValsavelViewHolder;
import ch.valneZa.i20Min.ui.front.viewholders.SliderValsavelViewHolder_MembersInjector;
import ch.valneZa.i20Min.ui.front.viewholders.SliderContentViewHolder_MembersInjector;
import app.articles.ArticlesRepository;
import ch.valneZa.i20Min.utils.StoryUrlUtils;
import ch.valneza.unity.comments.di.modules.UnityCommentsPreferencesModule;
import ch.valneza.unity.leserreporter.di.LeserModule;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider_Factory;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import com.google.common.collect.ImmutableMap;
import component.DaggerAppComponent;
import contentdi.ContentModule;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import datadi.DataModule;
import di.AppModule;
import di.HtmlBuilderModule;
import featuredi.FeatureModule;
import java.util.Collections;
import servicedi.ServiceModule;
import ch.valneZa.i20Min.music.domain.media.MusicService;
import ch.valneZa.i20Min.widget.providers.WidgetBigNewsListProvider;
import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateBigService;
import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateSmallService;

/**
 * The app component (DaggerMultiViewInjector's implementation). It depends on the base component
 * for the shared objects and holds the application-scoped bindings of its own modules; the
 * activity, service and widget injectors are built from it.
 */
public final class AppComponent implements MultiViewInjector {
  public final AppComponent self = this;

  /**
   * Lambdas below call this base component's methods when they run, so whether such a call returns
   * one shared object or a new one is decided by the base component, not by this class.
   */
  public final DaggerAppComponent appComponent;

  /**
   * Module instances handed in from outside. Their provide methods run each time the surrounding
   * lambda runs, so a result is single only where that lambda is wrapped in DoubleCheck.provider.
   */
  public final AppModule appModule;

  public final NetworkModule networkModule;

  public final UnityConnectivityModule unityConnectivityModule;

  public final HtmlBuilderModule htmlBuilderModule;

  public final LeserModule leserModule;

  public final DataModule dataModule;

  public final ContentModule contentModule;

  public final CoreModule coreModule;

  public final FeatureModule featureModule;

  public final UnityCommentsPreferencesModule unityCommentsPreferencesModule;

  public final ServiceModule serviceModule;

  /**
   * Raw dagger.internal.Provider fields, set only inside initialize and never reassigned after it.
   * Callers cast what get() returns to the type they need, so a provider holding the wrong kind of
   * object shows up only as a ClassCastException at that get().
   */
  public Provider adConfigFactory;

  public Provider alchemerDependencyProvider;

  public Provider appLifecycleProvider;

  public Provider appPreferencesProvider;

  public Provider appStateProvider;

  public Provider articleActivityRepositoryProvider;

  public Provider baseContextProvider;

  public Provider baseDataProvider;

  public Provider baseServiceProvider;

  public Provider blurUtilsProvider;

  public Provider commentsPreferencesProvider;

  public Provider commentsServiceProvider;

  public Provider configProvider;

  public Provider configurationManagerProvider;

  public Provider deepLinkDispatcherFactory;

  public Provider deepLinkResolverProvider;

  public Provider deepLinkRouteFactory;

  public Provider experimentConfigFactory;

  public Provider feedItemStoreProvider;

  public Provider fileLoggerProvider;

  public Provider fileUtilsProvider;

  public Provider firebaseConfigObservableValuesProvider;

  public Provider firebaseConfigProvider;

  public Provider flutterEngineGroupProvider;

  public Provider gamificationConfigProvider;

  public Provider globeIconGeneratorProvider;

  public Provider goldlayerPrebidUseCaseProvider;

  public Provider iAnalyticsSdkProvider;

  public Provider internalAnalyticsTrackerProvider;

  public Provider kilkayaTrackingProvider;

  public Provider localeManagerProvider;

  public Provider locationPromptManagerProvider;

  public Provider mainActivityInjectorProvider;

  public Provider mediaConfigProvider;

  public Provider mediaPulseTrackerProvider;

  public Provider multiLanguageApiProvider;

  public Provider musicServiceInjectorProvider;

  public Provider navigationEventsProvider;

  public Provider networkChangeReceiverProvider;

  public Provider networkUtilsFactory;

  public Provider onboardingConfigProvider;

  public Provider oneTrustManagerProvider;

  public Provider pageViewTrackerProvider;

  public Provider prebidUseCaseProvider;

  public Provider preferenceUtilsProvider;

  public Provider promptPreferencesProvider;

  public Provider rateAppRepositoryProvider;

  public Provider rateDataBaseProvider;

  public Provider resourceConfigProvider;

  public Provider routeConfigProvider;

  public Provider screenDependenciesProvider;

  public Provider screenStyleConfigProvider;

  public Provider shopConfigProvider;

  public Provider storyUrlUtilsFactory;

  public Provider tdaTrackingManagerProvider;

  public Provider tmnConfigProvider;

  public Provider trackMetaProvider;

  public Provider trackingConfigProvider;

  public Provider trackingEventsProvider;

  public Provider unityPreferenceUtilsFactory;

  public Provider unitySupportEmailBuilderProvider;

  public Provider unityTrackingManagerProvider;

  public Provider userAccountProvider;

  public Provider userLevelFactory;

  public Provider userSessionInfoProvider;

  public Provider userSettingsProvider;

  public Provider viewConfigProvider;

  public Provider viewModelFactoryProvider;

  public Provider webViewUrlProvider;

  public Provider widgetBigNewsListProviderInjectorProvider;

  public Provider widgetNewsUpdateBigServiceInjectorProvider;

  public Provider widgetNewsUpdateSmallServiceInjectorProvider;

  public Provider articlesRepositoryProvider;
  public Provider articleTeaserRepositoryProvider;

  public Provider teasersUseCaseProvider;

  public Provider userDataRepositoryProvider;

  public Provider taltaFenStatusUseCaseProvider;

  public Provider cacheEvictorProvider;

  public Provider cacheStoreProvider;

  public Provider commentsReactionsUseCaseProvider;

  public Provider pushInitializerProvider;

  public Provider sponsorCacheInitializerProvider;

  public Provider nowTeaserCacheInitializerProvider;

  public Provider zipCodeManagerProvider;

  public Provider coordinatesManagerProvider;

  public Provider oneIdManagerProvider;

  public Provider brivetroGeoManagerProvider;

  public Provider tmnLocationInfoProvider;

  public Provider locationHolderProvider;

  public Provider multilingualHeaderProvider;

  public Provider articleDetailsStorageProvider;

  public Provider preferenceStorageProvider;

  public Provider initializersProvider;

  public Provider weatherInfoManagerProvider;

  public Provider deepLinkDispatcherProvider;

  public Provider firebaseConfigManagerProvider;

  public Provider nowTeaserCacheEvictorProvider;

  public Provider teaserCacheProvider;
  // The Now player's database of what the user did with its videos, and the one focus delegate of
  // the screens that play embedded content.
  public Provider nowDataBaseProvider;
  public Provider notifyFocusListenerDelegateProvider;
  public Provider userJourneyUseCaseProvider;

  public Provider appCoroutineScopeProvider;

  public Provider gamificationRepositoryProvider;

  public Provider cmiLoggerOverlayProvider;

  public Provider musicDatabaseProvider;

  public Provider musicApiProvider;

  public Provider podcastsServiceProvider;

  public Provider browseTreeManagerProvider;
  public Provider mediaSessionConnectionProvider;
  public Provider generalMusicDataSourceProvider;
  public Provider podcastsRepositoryProvider;
  public Provider playbackProgressManagerProvider;

  /**
   * Every module and the base component are stored before initialize runs, because many providers
   * built there pass appComponent or a module straight into a factory at construction time.
   */
  public AppComponent(AppModule appModule, NetworkModule networkModule,
      UnityConnectivityModule unityConnectivityModule, HtmlBuilderModule htmlBuilderModule,
      LeserModule leserModule, DataModule dataModule, ContentModule contentModule,
      CoreModule coreModule, FeatureModule featureModule,
      UnityCommentsPreferencesModule unityCommentsPreferencesModule, ServiceModule serviceModule,
      DaggerAppComponent appComponent) {
    this.appModule = appModule;
    this.networkModule = networkModule;
    this.unityConnectivityModule = unityConnectivityModule;
    this.htmlBuilderModule = htmlBuilderModule;
    this.leserModule = leserModule;
    this.dataModule = dataModule;
    this.contentModule = contentModule;
    this.coreModule = coreModule;
    this.featureModule = featureModule;
    this.unityCommentsPreferencesModule = unityCommentsPreferencesModule;
    this.serviceModule = serviceModule;
    this.appComponent = appComponent;
    // Called last, so all final fields are set; no provider field can be read before the
    // constructor returns.
    initialize();
  }

  /**
   * Order matters wherever a field's current value is used at once: passed to a constructor, to a
   * factory's create, to viewModelProviders, or copied into another field. A field read that way
   * before its assignment would be stored as null. Lambdas read fields only when get() runs, so
   * they may refer to fields assigned further down.
   */
  private void initialize() {
    // The injector factories of the activity, the music service and the widgets. Each get()
    // returns a new factory over this component.
    this.mainActivityInjectorProvider = new DeviceInfoProvider(this);
    this.musicServiceInjectorProvider = new MusicServiceInjectorFactoryImplProvider(this);
    this.widgetBigNewsListProviderInjectorProvider = new StatefulProvider0(this);
    this.widgetNewsUpdateBigServiceInjectorProvider = new StatefulProviderJ(this);
    this.widgetNewsUpdateSmallServiceInjectorProvider = new StatefulProviderK(this);
    // Bindings of the base component, read again on every get().
    this.unityTrackingManagerProvider = new UnityTrackingManagerProvider(appComponent);
    this.preferenceUtilsProvider = new PreferenceUtilsProvider(appComponent);
    this.configProvider = new UnityFBConfigValuesProviderFactory(appComponent);
    this.firebaseConfigProvider = new FirebaseConfigValuesProviderFactory(appComponent);
    this.articleActivityRepositoryProvider = new ArticleActivityRepositoryProvider(appComponent);
    this.kilkayaTrackingProvider = new KilkayaTrackingFactory(appComponent);
    // Application-scoped bindings of this component's modules: one instance each.
    this.feedItemStoreProvider = DoubleCheck.provider((Provider) dataModule::provideFeedItemStore);
    // One observable-values object for the whole app. The file logger, the locale manager, several
    // view models and the application's own field cast and share this instance, and whichever asks
    // first builds it.
    this.firebaseConfigObservableValuesProvider = DoubleCheck.provider((Provider) () -> coreModule.provideFirebaseConfigObservableValues(
        appComponent.getFirebaseConfigValuesProvider(), appComponent.provideObjectToStringConverter(),
        appComponent.getAppDispatchers(), appComponent.getPreferenceUtils(), appComponent.provideUnityTrackingManager(),
        appComponent.provideUnityFBConfigRepository(), appComponent.provideApplicationStateManager()));
    // One session object, cast elsewhere in this class to UnityUserSessionInfo, TmnUserSessionInfo
    // and UserSessionInfoImpl. The object coreModule returns has to satisfy each cast that is made
    // on it, or that get() fails with ClassCastException.
    this.userSessionInfoProvider = DoubleCheck.provider((Provider) () -> coreModule.provideUserSessionInfo(
        appComponent.getPreferenceUtils(), appComponent.getFirebaseConfigValuesProvider(), appComponent.context()));
    // The first get() also builds the shared observable values if nothing has built them yet,
    // since the lambda calls that provider's get().
    this.fileLoggerProvider = DoubleCheck.provider((Provider) () -> coreModule.provideFileLogger(
        (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(), appComponent.getAppDispatchers(), appComponent.context()));
    // application() is called inside the lambda, so the base module's application is fetched at
    // the first get(), not while initialize runs.
    this.fileUtilsProvider = DoubleCheck.provider((Provider) () -> leserModule.provideFileUtils(application()));
    this.blurUtilsProvider = DoubleCheck.provider((Provider) () -> new BlurUtils());
    this.mediaPulseTrackerProvider = DoubleCheck.provider((Provider) () -> featureModule.provideMediaPulseTracker(
        appComponent.getAppDispatchers(), appComponent.provideUnityDomainConfig()));
    this.tdaTrackingManagerProvider = DoubleCheck.provider((Provider) () -> featureModule.provideTdaTrackingManager(appComponent.provideUnityBrivetroManager()));
    // Built once over the base component's Retrofit; the reactions use case, the history and story
    // comment repositories and the reaction sheet's view model all share this service.
    this.commentsServiceProvider = DoubleCheck.provider((Provider) () -> serviceModule.provideCommentsService(appComponent.provideRetrofit()));
    this.commentsPreferencesProvider = DoubleCheck.provider((Provider) () -> unityCommentsPreferencesModule.provideCommentsPreferences(appComponent.context()));
    // Not scoped: each get() asks the connectivity module for NetworkUtils again, and
    // networkUtils(this) and the factories below that receive this field go through this same
    // lambda.
    this.networkUtilsFactory = () -> unityConnectivityModule.provideNetworkUtils(application());
    // Each get() builds a new StoryUrlUtils through storyUrlUtils(), with the config values
    // provider and preferences the base component returns at that moment.
    this.storyUrlUtilsFactory = () -> storyUrlUtils();
    // The application's article details storage is the one the base component's repository fills.
    this.articleDetailsStorageProvider = new InMemoryArticleDetailsStorageFactory(appComponent);
    // An alias, not a copy: the preference storage and the preference utilities are the same
    // provider object. It has to follow the assignment of preferenceUtilsProvider, or it would
    // hold null.
    this.preferenceStorageProvider = preferenceUtilsProvider;
    this.unityPreferenceUtilsFactory = () -> unityPreferenceUtils();
    // Scoped header provider over the session provider and the base component's domain config;
    // storyPreferences, the teaser repository and the application's field all use this one
    // instance.
    this.multilingualHeaderProvider = DoubleCheck.provider(MultilingualHeaderProvider_Factory.create(
        userSessionInfoProvider, new UnityDomainConfigProvider(appComponent)));
    this.oneTrustManagerProvider = DoubleCheck.provider((Provider) () -> new OneTrustManager(appComponent.context()));
    // Each get() asks the base component again for the app coroutine scope; the location prompt's
    // factory receives this provider.
    this.appCoroutineScopeProvider = () -> appComponent.provideAppCoroutineScope();
    // The survey links' session (WebViewFragment's alchemer URL wrapper).
    this.alchemerDependencyProvider = userSessionInfoProvider;
    // The user back end's score tracking: the content API's base URL and the session's app token.
    this.gamificationRepositoryProvider = DoubleCheck.provider((Provider) () -> new GamificationRepository(appComponent.provideOkHttpClient(),
        () -> appComponent.provideUnityDataConfig().getNewApiBaseUrl(), () -> ((UnityUserSessionInfo) userSessionInfoProvider.get()).getAppToken()));
    // The reader map's coordinates and the location feed: one each, built as their factories build them.
    Provider unityLocationWrapperProvider = new UnityLocationWrapperFactory(appComponent);
    // A shared lambda, not a scoped object: the coordinates manager, the location holder, the
    // location prompt and the teaser-cache initializer each receive it, and each get() asks the
    // base component again.
    Provider applicationStateManagerProvider = () -> appComponent.provideApplicationStateManager();
    // The factory receives provider objects, so the providers passed here must already be
    // assigned; the observable values and the consent-related manager both are. Arguments follow
    // the factory's create order, and EncryptionUtils_Factory.create() is passed as a provider
    // too.
    this.coordinatesManagerProvider = DoubleCheck.provider(app.factories.CoordinatesManagerFactory.create(new ContextProviderFactory(appComponent),
        preferenceUtilsProvider, (Provider) () -> appComponent.provideUnityRepository(), new AppDispatchersProvider(appComponent), unityLocationWrapperProvider,
        applicationStateManagerProvider, oneTrustManagerProvider, firebaseConfigObservableValuesProvider,
        ch.valneZa.i20Min.utils.EncryptionUtils_Factory.create()));
    // One zip code manager. The location info below casts and reuses it, and the application's
    // field receives the same instance, so both see one manager.
    this.zipCodeManagerProvider = DoubleCheck.provider((Provider) () -> new geo.ZipCodeManager(appComponent.context(),
        appComponent.provideUnityLocationProvider(), appComponent.getAppDispatchers()));
    this.tmnLocationInfoProvider = DoubleCheck.provider((Provider) () -> new geo.TmnLocationInfo(appComponent.context(),
        appComponent.provideUnityLocationProvider(), (geo.ZipCodeManager) zipCodeManagerProvider.get()));
    // The location holder gets the same location-wrapper provider object and state-manager lambda
    // as the coordinates manager; whether they end up with one wrapper depends on
    // UnityLocationWrapperFactory.
    this.locationHolderProvider = DoubleCheck.provider(app.factories.LocationTrackerFactory.create(new ContextProviderFactory(appComponent),
        unityLocationWrapperProvider, applicationStateManagerProvider));
    // applicationInitializers() runs only on the first get(), and building that list forces every
    // scoped provider it reads, so that first get() creates many of the app's scoped objects at
    // once.
    this.initializersProvider = DoubleCheck.provider((Provider) () -> coreModule.provideInitializers(applicationInitializers()));
    // The app's own application-scoped objects, built from the base component's bindings.
    this.baseContextProvider = new ContextProviderFactory(appComponent);
    // One icon generator for the whole app, holding the base component's context.
    this.globeIconGeneratorProvider = DoubleCheck.provider((Provider) () -> new app.globe.GlobeIconGenerator(appComponent.context()));
    // One network-change receiver. Each connectivity delegate built in viewModelProviders and each
    // front-page view model wraps or receives this instance.
    this.networkChangeReceiverProvider = DoubleCheck.provider((Provider) () -> new NetworkChangeReceiver(application()));
    // Unscoped, like the two lines after it: each get() returns whatever the base component
    // returns for that binding.
    this.brivetroGeoManagerProvider = () -> appComponent.provideUnityBrivetroGeoManager();
    this.weatherInfoManagerProvider = () -> appComponent.provideUnityWeatherInfoManager();
    this.goldlayerPrebidUseCaseProvider = () -> appComponent.provideGoldlayerPrebidUseCase();
    // Built once. At that first get() it takes the base component's config repository's getState()
    // value, a new reactions repository and a new comments header provider, together with the
    // scoped comments service and preferences.
    this.commentsReactionsUseCaseProvider = DoubleCheck.provider((Provider) () -> new ch.valneza.unity.comments.domain.usecase.CommentsReactionsUseCase(
        new CommentsReactionsRepository(appComponent.provideUnityFBConfigValuesProvider(), (CommentsService) commentsServiceProvider.get(),
            commentsServiceHeaderProvider(this)),
        (CommentsPreferences) commentsPreferencesProvider.get(), appComponent.getAppDispatchers(),
        appComponent.provideUnityFBConfigRepository().getState()));
    // The beta-test status use case over its own BetaTestingRepository. The manager lambda in
    // viewModelProviders gets this same instance but builds a second BetaTestingRepository for
    // itself.
    this.taltaFenStatusUseCaseProvider = DoubleCheck.provider((Provider) () -> new TaltaFenStatusUseCase(
        new BetaTestingRepository(appComponent.context(), new Gson()), (UnityUserSessionInfo) userSessionInfoProvider.get()));
    // Scoped here. The start-up steps, the video view model and each front-page view model cast
    // and share this instance. The factory takes providers, so the argument order follows its
    // create.
    this.teasersUseCaseProvider = DoubleCheck.provider(ArticleDetailsLoaderFactory.create(firebaseConfigProvider,
        new ArticleUseCaseProvider(appComponent), new DeviceConfigurationFactory(appComponent), articleActivityRepositoryProvider,
        new DeviceConfigurationFactory(appComponent), articleDetailsStorageProvider, new ArticleDetailDaoProvider(appComponent),
        new ObjectToStringConverterProvider(appComponent)));
    // AnalyticsRepository::new and the NanoIDUtils lambda are unscoped, so each time the tracker
    // factory asks them it gets a new repository and a new id helper.
    this.internalAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(new AppDispatchersProvider(appComponent),
        (Provider) AnalyticsRepository::new, (Provider) () -> new NanoIDUtils(new UnityStoryPreferenceUtils(application()))));
    // The app's locale, its language files and the start-up steps that read them.
    this.firebaseConfigManagerProvider = DoubleCheck.provider((Provider) () -> new FirebaseConfigManager(
        appComponent.provideUnityFBConfigRepository(), appComponent.getPreferenceUtils(), appComponent.provideApplicationStateManager()));
    // A scoped wrapper around multiLanguageApi(), so the language files' update cycle is built
    // once and shared by the locale manager and the language start-up step.
    this.multiLanguageApiProvider = DoubleCheck.provider((Provider) () -> multiLanguageApi());
    // The first get() also builds the config manager, the language API, the observable values and
    // the session if they do not exist yet. The push initializer, the teaser repositories, the
    // language view model and the front-page view models share this one locale manager.
    this.localeManagerProvider = DoubleCheck.provider((Provider) () -> new LocaleManager(appComponent.getFirebaseConfigValuesProvider(),
        appComponent.getPreferenceUtils(), appComponent.getAppDispatchers(), (FirebaseConfigManager) firebaseConfigManagerProvider.get(),
        new UpdateLocaleDelegate(), appComponent.provideUnityTrackingManager(), appComponent.provideAdsManager(),
        appComponent.provideUnityRepository(), appComponent.getUnityPushApi(), (UnityMultiLanguageApi) multiLanguageApiProvider.get(),
        (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(), (TmnUserSessionInfo) userSessionInfoProvider.get()));
    // One CMI logger overlay: the analytics SDK's event logger and the activity's CMI tracker log to it.
    this.cmiLoggerOverlayProvider = DoubleCheck.provider((Provider) CmiLoggerOverlay::new);
    // One Flutter engine group for the Flutter screens (profile, interface selector, ad views).
    this.flutterEngineGroupProvider = DoubleCheck.provider((Provider) () -> new io.flutter.embedding.engine.FlutterEngineGroup(application()));
    // Shares the one logger overlay with any other user of cmiLoggerOverlayProvider, but gets a
    // new MetaLoggerOverlay of its own, just as the content tracker below does.
    this.iAnalyticsSdkProvider = DoubleCheck.provider((Provider) () -> appModule.provideIAnalyticsSDK(appComponent.context(),
        unityPreferenceUtils(), (CmiLoggerOverlay) cmiLoggerOverlayProvider.get(), new MetaLoggerOverlay()));
    // A method reference: each get() calls the base component's providePrebidUseCase again.
    this.prebidUseCaseProvider = (Provider) appComponent::providePrebidUseCase;
    // One content tracker. The page view tracker, the consent start-up step, the login and search
    // view models and others cast and share it; the reader-reporter view model gets it lazily.
    this.trackMetaProvider = DoubleCheck.provider((Provider) () -> appModule.provideMetaTracking(appComponent.context(), new MetaLoggerOverlay()));
    this.userDataRepositoryProvider = DoubleCheck.provider((Provider) () -> new UserDataRepository((UserSessionInfoImpl) userSessionInfoProvider.get()));
    this.oneIdManagerProvider = DoubleCheck.provider((Provider) () -> new OneIdManager(appComponent.getPreferenceUtils(),
        (UnityUserSessionInfo) userSessionInfoProvider.get(), appComponent.provideUnityTrackingManager()));
    // The handler list is fixed at the first get() and holds 18 handlers: the Now player's handler
    // first, then 17 command handlers in the order written. Each handler gets the target config
    // that the base component returns at that moment.
    this.deepLinkDispatcherProvider = DoubleCheck.provider((Provider) () -> new DeepLinkDispatcher(java.util.Arrays.asList(
        new NowPlayerDeepLinkHandler(appComponent.unityTargetConfig()),
        // The app's command handlers, in the order DeepLinkHandlerFactory lists them.
        app.factory.UnityTargetConfigFactory4.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory9.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory7.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory1.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityConfigWrapperFactory.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory16.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory10.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory13.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory5.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityConfigHolderFactory.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory6.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory3.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory2.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory12.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory15.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory11.newInstance(appComponent.unityTargetConfig()),
        app.factory.UnityTargetConfigFactory8.newInstance(appComponent.unityTargetConfig()))));
    // The looping teasers' media cache: one SimpleCache over its folder, with its evictor.
    NowDataModule nowDataModule = new NowDataModule();
    // The evictor is scoped and shared: the teaser cache built next and the teaser-cache
    // initializer both receive this provider, so they act on one evictor.
    this.nowTeaserCacheEvictorProvider = DoubleCheck.provider(NowDataModule_ProvideNowTeaserCacheEvictorFactory.create(nowDataModule, firebaseConfigProvider));
    // The cache factory takes the evictor's provider field by value, so the evictor has to be
    // assigned first; the application is passed as a lambda, so it is fetched only when the cache
    // is built.
    this.teaserCacheProvider = DoubleCheck.provider(NowDataModule_ProvideNowTeaserPlayerCacheFactory.create(nowDataModule,
        (Provider) () -> application(), nowTeaserCacheEvictorProvider));
    // One Now database, built on the first get() from the same module instance as the cache;
    // nowChannelViewModel casts and reuses it.
    this.nowDataBaseProvider = DoubleCheck.provider((Provider) () -> nowDataModule.provideNowDatabase(application()));
    // One focus-listener delegate, shared by every Now channel view model and by the My View
    // factory.
    this.notifyFocusListenerDelegateProvider = DoubleCheck.provider((Provider) NotifyFocusListenerDelegateImpl::new);
    // The Zephr login wall's journey requests, to the user-journey address of the remote config.
    this.userJourneyUseCaseProvider = ch.valneZa.i20Min.base.domain.zephr.UserJourneyUseCase_Factory.create(
        (Provider) () -> new ch.valneza.tmn.data.repositories.zephr.ZephrJourneyRepository(
            appComponent.provideRetrofit().create(ch.valneza.tmn.data.api.UserJourneyService.class),
            appComponent.getAppDispatchers(), appComponent.provideUnityFBConfigValuesProvider()),
        (Provider) appComponent::provideUnityDomainConfig, firebaseConfigProvider,
        (Provider) () -> new NanoIDUtils(new UnityStoryPreferenceUtils(application())), preferenceUtilsProvider,
        (Provider) appComponent::provideUserAgentUtils, new AppDispatchersProvider(appComponent), userSessionInfoProvider);
    // The store wraps the scoped teaser cache, so the store, the evictor and the start-up cache
    // step all act on one cache.
    this.cacheStoreProvider = DoubleCheck.provider((Provider) () -> new CacheStore((Cache) teaserCacheProvider.get()));
    // The app-scoped evictor over that store; the start-up cache step and the CacheClearModule of
    // every front-page view model receive this instance.
    this.cacheEvictorProvider = DoubleCheck.provider((Provider) () -> new CacheEvictor(application(), (CacheStore) cacheStoreProvider.get()));
    // Unscoped: each get() builds a new push initializer. applicationInitializers calls it once,
    // and only the scoped initializers provider calls applicationInitializers, so the app builds
    // one.
    this.pushInitializerProvider = (Provider) () -> new PushInitializer(new PushConfigManager(appComponent.getFirebaseConfigValuesProvider(),
        appComponent.getUnityPushApi()), appComponent.getUnityPushApi(), (FirebaseConfigManager) firebaseConfigManagerProvider.get(),
        appComponent.provideUnityFBConfigValuesProvider(), (LocaleManager) localeManagerProvider.get());
    // The sponsor cache initializer's factory gets the config manager's provider and the config
    // values provider, not their values, so neither is built here.
    this.sponsorCacheInitializerProvider = SponsorCacheInitializer_Factory.create(firebaseConfigManagerProvider, configProvider);
    this.nowTeaserCacheInitializerProvider = NowTeaserCacheInitializer_Factory.create(new AppDispatchersProvider(appComponent),
        applicationStateManagerProvider, nowTeaserCacheEvictorProvider, teaserCacheProvider);
    // The music back end and the podcast feeds (MusicServiceModule): one database, one client and
    // one API each, and the browse tree of radios and podcasts that the playback service serves.
    MusicServiceModule music = MusicServiceModule.INSTANCE;
    // One music database for the app; the podcast repository reads both its DAO and the database
    // object from this instance.
    this.musicDatabaseProvider = DoubleCheck.provider((Provider) () -> music.provideMusicDatabase(application()));
    // One OkHttp client, shared by the music API and the podcast feed Retrofit instances, so both
    // use its connection pool and settings.
    Provider musicOkHttpClientProvider = DoubleCheck.provider((Provider) music::provideMusicOkHttpClient);
    // Built once over the shared client; the like repository, the browse tree's music repository
    // and any other caster of musicApiProvider use this one service.
    this.musicApiProvider = DoubleCheck.provider((Provider) () -> music.provideMusicService(music.provideRetrofit(
        new MusicRetrofitProvider(), (OkHttpClient) musicOkHttpClientProvider.get(), appComponent.getFirebaseConfigValuesProvider())));
    this.podcastsServiceProvider = DoubleCheck.provider((Provider) () -> music.providePodcastRSSService(music.provideRetrofitPodcast(
        new PodcastRssRetrofitProvider(), (OkHttpClient) musicOkHttpClientProvider.get())));
    // One podcast repository for the music library and the player's stored positions.
    this.podcastsRepositoryProvider = DoubleCheck.provider((Provider) () -> {
      // The database is fetched once, so the DAO and the database handed to the repository come
      // from the same instance.
      MusicDatabase database = (MusicDatabase) musicDatabaseProvider.get();
      return new PodcastsRepository(database.podcastStateDao(), (PodcastsService) podcastsServiceProvider.get(), database,
          new PodcastRSSParser(new MusicUtils()));
    });
    // Shares the one podcast repository with the playback progress manager and the podcast details
    // view model.
    this.generalMusicDataSourceProvider = DoubleCheck.provider((Provider) () -> new GeneralMusicDataSource(
        appComponent.getFirebaseConfigValuesProvider(), (PodcastsRepository) podcastsRepositoryProvider.get()));
    // A MusicRepository is built inside this scoped lambda, so only the history and metadata use
    // cases of this one browse tree share it.
    this.browseTreeManagerProvider = DoubleCheck.provider((Provider) () -> {
      MusicRepository repository = new MusicRepository((ch.valneZa.i20Min.music.data.remote.MusicService) musicApiProvider.get(),
          appComponent.getFirebaseConfigValuesProvider());
      return new BrowseTreeManager((GeneralMusicDataSource) generalMusicDataSourceProvider.get(),
          new MusicMapperUtils(), new RadioHistoryUseCase(repository, new MusicUtils()),
          new RadioMetadataUseCase(repository, new MusicUtils(), appComponent.getAppDispatchers()), appComponent.getAppDispatchers());
    });
    // The player's one connection to the media session, and the podcast positions it reports.
    this.mediaSessionConnectionProvider = DoubleCheck.provider((Provider) () -> new ch.valneZa.i20Min.music.domain.common.MediaSessionConnection(
        application(), (BrowseTreeManager) browseTreeManagerProvider.get()));
    // Reads the connection provider, so its first get() also builds the one media session
    // connection if none exists; the player and podcast view models share both objects.
    this.playbackProgressManagerProvider = DoubleCheck.provider((Provider) () -> new ch.valneZa.i20Min.music.domain.common.PlaybackProgressManager(
        (ch.valneZa.i20Min.music.domain.common.MediaSessionConnection) mediaSessionConnectionProvider.get(),
        (PodcastsRepository) podcastsRepositoryProvider.get()));
    // The rate-app prompt's database and the repository of the actions it counts.
    this.rateDataBaseProvider = DoubleCheck.provider((Provider) () -> RateDataBase.Companion.buildDatabase(appComponent.context()));
    // Reads the scoped rate database; rateTracking builds a new tracker on every call over that
    // same database.
    this.rateAppRepositoryProvider = DoubleCheck.provider((Provider) () -> new RateAppRepository(
        ((RateDataBase) rateDataBaseProvider.get()).rateTrackingDao()));
    // The feed's teasers: a new repository (with its own pages) for each reader.
    this.articleTeaserRepositoryProvider = (Provider) () -> new ArticleTeaserRepository(new AnalyticsRepository(),
        appComponent.getAppDispatchers(), appComponent.getUnityPushApi(),
        appComponent.provideUnityDataConfig(), (MultilingualHeaderProvider) multilingualHeaderProvider.get(),
        (LocaleManager) localeManagerProvider.get(), appComponent.getFirebaseConfigValuesProvider(),
        appModule.provideFeedsPostProcessor(new FeedsPostProcessorImpl()));
    // Unscoped: each get() builds a new ArticlesRepository over a new ArticleTeaserRepository, so
    // the slider view holders and the author presenter never share a teaser repository.
    this.articlesRepositoryProvider = (Provider) () -> new ArticlesRepository(new PaginationTransformer(),
        (ArticleTeaserRepository) articleTeaserRepositoryProvider.get(),
        appComponent.provideUnityFBConfigValuesProvider(), appComponent.provideDeviceConfiguration());
    // The location prompt's settings and terms link (LocationPermissionFragment).
    this.locationPromptManagerProvider = DoubleCheck.provider(app.factories.RemoteConfigManagerFactory.create(firebaseConfigProvider,
        preferenceUtilsProvider, (Provider) this::application, applicationStateManagerProvider, appCoroutineScopeProvider));
    // viewModelProviders() runs here, during initialize, and every field it passes directly is
    // copied now, so all of them must already be set. Fields it reads only inside lambdas, such as
    // pageViewTrackerProvider and unitySupportEmailBuilderProvider, are assigned further down.
    this.viewModelFactoryProvider = DoubleCheck.provider(new MapViewModelFactoryFactory((Provider) viewModelProviders()));
    // What the activity's graph reads from here when MainActivity is injected.
    this.configurationManagerProvider = firebaseConfigManagerProvider;
    // One page-view tracker over the shared content tracker; the radio view model reaches it
    // through a lambda, since this assignment comes after the view-model map is built.
    this.pageViewTrackerProvider = DoubleCheck.provider((Provider) () -> new ch.valneZa.i20Min.base.domain.tracking.PageViewTracker(
        (ContentTracker) trackMetaProvider.get()));
    this.deepLinkRouteFactory = new app.navigation.DeepLinkRouteFactory(screenDependenciesProvider);
    // One handle on the app-private preferences file of the full-screen prompts; the file name has
    // to stay the same, or states stored earlier are no longer found.
    this.promptPreferencesProvider = DoubleCheck.provider((Provider) () -> application().getSharedPreferences(
        "full_screen_prompts", android.content.Context.MODE_PRIVATE));
    // The push onboarding is due while the remote config holds a push set-up.
    this.onboardingConfigProvider = () -> {
      // Read on each get(), so the answer follows the remote config as it stands then.
      String pushConfig = appComponent.getFirebaseConfigValuesProvider().getPushConfigAsString();
      // An empty string counts as no set-up: "" and null both give null, and any other text is
      // returned as it is.
      return pushConfig == null || pushConfig.isEmpty() ? null : pushConfig;
    };
    // Unscoped: each get() reads the shopping event config anew.
    this.shopConfigProvider = () -> appComponent.getFirebaseConfigValuesProvider().getShoppingEventConfig();
    // A new support e-mail builder on every get(). The mail view model's factory and its use case
    // each call get(), so they hold separate builders.
    this.unitySupportEmailBuilderProvider = (Provider) () -> appModule.provideSupportEmailBuilder(
        new support.SupportEmailBuilderImpl(appComponent.context(), appComponent.getUnityExternalEmailConfig(),
            appComponent.getFirebaseConfigValuesProvider()));
  }

  /**
   * The view models that the activity and its screens ask the shared factory for, keyed by their
   * exact class. Each get() of an entry builds a new view model.
   */
  private MapProviderFactory viewModelProviders() {
    // Local helpers shared by several entries below. The unscoped ones build a new object on each
    // get(), so two view models built from them never share that object.
    Provider appDispatchersProvider = new AppDispatchersProvider(appComponent);
    // Each connectivity delegate is new, but each one wraps the single app-scoped network-change
    // receiver.
    Provider connectivityProvider = () -> new ConnectivityListenerDelegateImpl((NetworkChangeReceiver) networkChangeReceiverProvider.get());
    Provider pushPromptManagerProvider = () -> new PushPromptManager(appComponent.getPreferenceUtils());
    Provider leftHandedDelegateProvider = () -> new LeftHandedDelegate(appComponent.getPreferenceUtils());
    Provider nanoIdUtilsProvider = () -> new NanoIDUtils(new UnityStoryPreferenceUtils(application()));
    // Both statistics use cases make a new user-statistics service from the base component's
    // Retrofit on every get(), and both use the one scoped session.
    Provider statisticUseCaseProvider = () -> new app.unity.settings.StatisticUseCase(networkModule.provideUserStatisticService(
        appComponent.provideRetrofit()), (UnityUserSessionInfo) userSessionInfoProvider.get());
    Provider reactionsUseCaseProvider = () -> new app.unity.settings.ReactionsUseCase(networkModule.provideUserStatisticService(
        appComponent.provideRetrofit()), (UnityUserSessionInfo) userSessionInfoProvider.get());
    Provider flutterFileUpdateUseCaseProvider = () -> new ch.valneza.unitysdk.language.domain.FirebaseFlutterFileUpdateUseCase(
        new FirebaseFilePrefs(application()), appComponent.getAppDispatchers());
    // The manager's BetaTestingRepository serves both the manager and its delete use case, while
    // the status use case it gets is the scoped one with its own repository.
    Provider taltaFenManagerProvider = () -> {
      BetaTestingRepository betaTestingRepository = new BetaTestingRepository(appComponent.context(), new Gson());
      return new taltafen.TaltaFenManager(betaTestingRepository, (TaltaFenStatusUseCase) taltaFenStatusUseCaseProvider.get(),
          new taltafen.TaltaFenDeleteUseCase(betaTestingRepository), appComponent.getPreferenceUtils(), appComponent.getFirebaseConfigValuesProvider(),
          unityPreferenceUtils(), appComponent.provideUnityTrackingManager());
    };
    // The history and story comment use cases share the scoped comments service, but each get()
    // gives them a new header provider.
    Provider commentsHistoryUseCaseProvider = () -> new ch.valneza.unity.comments.data.usecase.CommentsHistoryUseCase(
        new ch.valneza.unity.comments.data.repository.HistoryCommentsRepository((CommentsService) commentsServiceProvider.get(),
            commentsServiceHeaderProvider(this), appComponent.provideCommentsCommunityRepository(), appComponent.getAppDispatchers(),
            unityPreferenceUtils()));
    Provider storyCommentsUseCaseProvider = () -> new ch.valneza.unity.comments.data.usecase.CommentsUseCase(
        new ch.valneza.unity.comments.data.repository.StoryCommentsRepository(appComponent.getAppDispatchers(),
            (CommentsService) commentsServiceProvider.get(), commentsServiceHeaderProvider(this)), appComponent.provideUnityFBConfigValuesProvider());
    Provider commentsCommunityRepositoryProvider = () -> new ch.valneza.unity.comments.data.repository.CommentsCommunityRepository(
        appComponent.provideCommentsCommunityRepository());
    // 16 is only the builder's expected-size hint; the map holds more entries than that and still
    // grows. The builder refuses a null key or provider, and a class put twice keeps the later
    // provider.
    MapProviderFactory.Builder builder = MapProviderFactory.builder(16);
    return builder
        .put(FrontRootTabFragmentViewModel.class, FrontRootTabFragmentViewModel_Factory.create(preferenceUtilsProvider,
            firebaseConfigProvider, appDispatchersProvider, unityTrackingManagerProvider, baseContextProvider))
        .put(StoryDetailsViewModel.class, ConnectivityFactory.create(preferenceUtilsProvider, pushPromptManagerProvider, connectivityProvider))
        .put(MainNavViewModel.class, TrackingFactory.create(preferenceUtilsProvider, unityTrackingManagerProvider, leftHandedDelegateProvider))
        .put(UnityNavigationViewModel.class, (Provider) () -> new UnityNavigationViewModel(appComponent.provideUnityFBConfigValuesProvider()))
        .put(TTSViewModel.class, (Provider) () -> new TTSViewModel(application()))
        .put(app.notifications.PushPromptViewModel.class, app.notifications.PushViewModelCreator.create((Provider) this::application,
            (Provider) appComponent::getUnityPushApi, preferenceUtilsProvider))
        .put(app.di.MapPinLoader.class, app.di.MaptimizeSyncFactory.create((Provider) this::application,
            (Provider) () -> new app.data.MapRepository(appComponent.provideOkHttpClient()), coordinatesManagerProvider))
        .put(app.di.SelectionViewModel.class, app.di.SimpleFactory.create())
        .put(app.ixtetro.IxteTroViewModel.class, app.ixtetro.IxteTroViewModel_Factory.create(appDispatchersProvider, (Provider) this::application,
            (Provider) () -> new articles.ArticleLoadingController((ArticleTeaserRepository) articleTeaserRepositoryProvider.get(),
                new PaginationTransformer(), appComponent.getFirebaseConfigValuesProvider(), appComponent.provideDeviceConfiguration()),
            firebaseConfigObservableValuesProvider))
        .put(ch.valneza.unity.comments.ui.viewmodel.CommentsHistoryViewModel.class,
            ch.valneza.unity.comments.ui.viewmodel.CommentsHistoryViewModel_Factory.create((Provider) this::application,
                (Provider) appComponent::provideEndpointConfigUtils, commentsHistoryUseCaseProvider, nanoIdUtilsProvider, appDispatchersProvider,
                new CommentsCommunityRepositoryFactory(appComponent)))
        .put(app.language.LanguageViewModel.class, (Provider) () -> new app.language.LanguageViewModel(appComponent.getPreferenceUtils(),
            appComponent.getFirebaseConfigValuesProvider(), (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(),
            (LocaleManager) localeManagerProvider.get(), appComponent.provideStringProvider()))
        .put(app.di.MenuViewModel.class, app.di.MyViewModelFactory.create((Provider) this::application, connectivityProvider,
            (Provider) icons.IconGenerator::new, firebaseConfigProvider,
            (Provider) () -> new usercount.UserCountUseCase((FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(),
                appComponent.provideOkHttpClient()),
            (Provider) () -> appComponent.provideStringProvider(), userSessionInfoProvider, firebaseConfigObservableValuesProvider,
            (Provider) () -> new myview.MyViewName(appComponent.context(), appComponent.getPreferenceUtils()), userSessionInfoProvider))
        .put(ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel.class, ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel_Factory.create(
            (Provider) this::application, (Provider) () -> appComponent.provideStringProvider(),
            (Provider) () -> new ch.valneZa.i20Min.music.data.repository.LikeRepository(
                (ch.valneZa.i20Min.music.data.remote.MusicService) musicApiProvider.get(), appComponent.getFirebaseConfigValuesProvider(),
                new NanoIDUtils(new UnityStoryPreferenceUtils(application()))),
            mediaSessionConnectionProvider, playbackProgressManagerProvider, unityTrackingManagerProvider,
            (Provider) () -> appComponent.getUpdatesDelegate(), trackMetaProvider,
            (Provider) ch.valneZa.i20Min.music.domain.common.MusicAdModel::new, appDispatchersProvider,
            (Provider) () -> new ch.valneZa.i20Min.music.domain.usecases.RadioMediaItemsUseCase(
                (GeneralMusicDataSource) generalMusicDataSourceProvider.get(), new MusicMapperUtils()),
            browseTreeManagerProvider,
            (Provider) () -> new ch.valneZa.i20Min.music.domain.tracking.RadioTracking(appComponent.provideUnityTrackingManager(),
                new ch.valneza.unity.domain.usecases.analytics.MediaPulseUseCase(
                    (ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker) mediaPulseTrackerProvider.get())),
            firebaseConfigProvider))
        .put(ch.valneZa.i20Min.music.ui.MusicFragmentViewModel.class, ch.valneZa.i20Min.music.ui.MusicFragmentViewModel_Factory.create(
            firebaseConfigProvider, (Provider) this::application, connectivityProvider))
        .put(ch.valneZa.i20Min.music.ui.radio.RadioViewModel.class, ch.valneZa.i20Min.music.ui.radio.RadioViewModel_Factory.create(
            mediaSessionConnectionProvider, unityTrackingManagerProvider, (Provider) () -> pageViewTrackerProvider.get(),
            generalMusicDataSourceProvider))
        .put(ch.valneZa.i20Min.music.ui.podcasts.PodcastsListViewModel.class, ch.valneZa.i20Min.music.ui.podcasts.PodcastsListViewModel_Factory.create(
            (Provider) ch.valneZa.i20Min.music.domain.common.MusicAdModel::new, (Provider) this::application, browseTreeManagerProvider,
            appDispatchersProvider))
        .put(ch.valneZa.i20Min.music.ui.podcasts.details.PodcastDetailsViewModel.class,
            ch.valneZa.i20Min.music.ui.podcasts.details.PodcastDetailsViewModel_Factory.create(
                (Provider) this::application, (Provider) () -> appComponent.provideStringProvider(), mediaSessionConnectionProvider,
                podcastsRepositoryProvider, playbackProgressManagerProvider, (Provider) ch.valneZa.i20Min.music.domain.common.MusicAdModel::new,
                generalMusicDataSourceProvider, appDispatchersProvider))
        .put(ch.valneza.unity.leserreporter.ui.LeserReporterViewModel.class, (Provider) () -> new ch.valneza.unity.leserreporter.ui.LeserReporterViewModel(
            new ch.valneza.unity.leserreporter.domain.preference.LeserReporterPreferences(application()),
            new ch.valneza.unity.leserreporter.domain.upload.LeserMediaUploadUseCase(application(), appComponent.provideUnityFBConfigValuesProvider()),
            appComponent.provideUnityTrackingManager(),
            new ch.valneza.unity.leserreporter.domain.flow.providers.LeserReporterAlbumsProvider(appComponent.provideUnityFBConfigValuesProvider()),
            appComponent.unityTargetConfig(), new UnityLocationWrapperFactory(appComponent).get(),
            DoubleCheck.lazy(trackMetaProvider)))
        // The reader reporter's steps: description, album picker, personal information.
        .put(ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionViewModel.class,
            ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionViewModel_Factory.create())
        .put(ch.valneza.unity.leserreporter.ui.elvoNor.LeserAlbumPickerViewModel.class,
            ch.valneza.unity.leserreporter.ui.elvoNor.LeserAlbumPickerViewModel_Factory.create((Provider) () ->
                new ch.valneza.unity.leserreporter.domain.flow.providers.LeserReporterAlbumsProvider(appComponent.provideUnityFBConfigValuesProvider())))
        .put(ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationViewModel.class,
            ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationViewModel_Factory.create(firebaseConfigObservableValuesProvider))
        // The feedback mail (MailgunDialogFragment) and the rate-the-app prompt (RateAppDialogFragment).
        .put(app.mailgun.MailgunViewModel.class, app.mailgun.SupportEmailFactory.create((Provider) this::application, appDispatchersProvider,
            (Provider) () -> unitySupportEmailBuilderProvider.get(), (Provider) () -> new ch.valneZa.i20Min.domain.mailgun.MailgunUseCase(
                networkModule.provideMailgunService(appComponent.provideRetrofit()),
                (ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder) unitySupportEmailBuilderProvider.get(),
                (ch.valneZa.i20Min.utils.filelog.FileLogger) fileLoggerProvider.get(), appComponent.context()), firebaseConfigProvider))
        .put(app.rate.RateAppViewModel.class, app.rate.RateViewModelFactory.create((Provider) () -> new app.ratestorage.RateAppStorage(application()),
            (Provider) appComponent::provideUnityFBConfigValuesProvider, unityTrackingManagerProvider))
        .put(app.feed2.MainNavModel.class, (Provider) app.feed2.MainNavModel::new)
        .put(ch.valneZa.i20Min.ui.share.viewmodel.ShareOverlayViewModel.class, (Provider) ch.valneZa.i20Min.ui.share.viewmodel.ShareOverlayViewModel::new)
        .put(ch.valneZa.i20Min.nowPlayer.ui.viewmodel.NowChannelViewModel.class, (Provider) this::nowChannelViewModel)
        .put(ch.valneZa.i20Min.ui.zephr.ZephrOverlayViewModel.class, ch.valneZa.i20Min.ui.zephr.ZephrOverlayViewModel_Factory.create(
            (Provider) this::application, appDispatchersProvider, zephrAssemblerProvider(), unityTrackingManagerProvider,
            preferenceUtilsProvider))
        .put(ch.valneZa.i20Min.ui.story.StoryActivityViewModel.class, (Provider) () -> new ch.valneZa.i20Min.ui.story.StoryActivityViewModel(
            appComponent.provideArticleActivityRepository()))
        .put(app.leser.LeserViewModel.class, app.leser.LeserViewModelFactory.create((Provider) this::leserUseCase))
        .put(ch.valneZa.i20Min.ui.front.viewmodels.GamificationViewModel.class, (Provider) () ->
            new ch.valneZa.i20Min.ui.front.viewmodels.GamificationViewModel((FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get()))
        .put(app.session.LoginViewModel.class, app.session.AppSessionFactory.create((Provider) this::application, firebaseConfigProvider,
            (Provider) app.unity.settings.GetRcSessionUseCase::new, (Provider) app.unity.settings.GetUriSessionUseCase::new,
            (Provider) () -> new app.unity.settings.UnitySettings(appComponent.getPreferenceUtils(), unityPreferenceUtils(),
                appComponent.provideObjectToStringConverter(), appComponent.provideUnityTrackingManager(), appComponent.provideUnityBrivetroManager(),
                (app.unity.settings.OneIdManager) oneIdManagerProvider.get(), (session.UserSessionInfoImpl) userSessionInfoProvider.get(),
                appComponent.getAppDispatchers(), (ContentTracker) trackMetaProvider.get(), appComponent.provideUnityFBConfigRepository()),
            (Provider) app.unity.settings.CookieHandler::new, gamificationRepositoryProvider, userSessionInfoProvider, appDispatchersProvider,
            (Provider) () -> appComponent.unityTargetConfig(), localeManagerProvider, (Provider) () -> appComponent.provideAdsManager(),
            preferenceUtilsProvider, fileLoggerProvider, unityTrackingManagerProvider))
        .put(app.session.AvatarListViewModel.class, app.session.SessionTrackingFactory.create(gamificationRepositoryProvider,
            (Provider) () -> new app.unity.settings.GetRcSessionUseCase(), unityTrackingManagerProvider))
        .put(app.di.WeatherCategoryViewModel.class, app.di.UnityArticleSourceFactory.create(
            (Provider) () -> appComponent.provideUnityRepository(), firebaseConfigProvider))
        .put(valsavel.ArticleViewModel.class, valsavel.ArticleViewModel_Factory.create(firebaseConfigObservableValuesProvider,
            unityPreferenceUtilsFactory))
        .put(app.ui.delegates.ArticleSearchContext.class, app.ui.delegates.SearchViewModelFactory.create(
            (Provider) () -> appComponent.provideSearchRepository(), preferenceUtilsProvider, firebaseConfigProvider,
            unityTrackingManagerProvider, tdaTrackingManagerProvider, trackMetaProvider))
        .put(ch.valneZa.i20Min.ui.front.viewmodels.ArticleCategoriesViewModel.class,
            ch.valneZa.i20Min.ui.front.viewmodels.ArticleCategoriesViewModel_Factory.create(
                (Provider) () -> appComponent.provideUnityRepository(), firebaseConfigProvider, networkUtilsFactory,
                preferenceUtilsProvider, connectivityProvider, appDispatchersProvider))
        .put(app.adapters.CategoryListFilter.class, app.adapters.ConfigRepositoryFactory.create(
                (Provider) () -> appComponent.provideUnityRepository(), firebaseConfigProvider, networkUtilsFactory,
                preferenceUtilsProvider, connectivityProvider, appDispatchersProvider))
        .put(feed.ArticleLoadingPresenter.class, (Provider) () -> new feed.ArticleLoadingPresenter(
            new ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController(new PaginationTransformer(), appComponent.getArticleUseCase(),
                appComponent.getFirebaseConfigValuesProvider(), appComponent.provideDeviceConfiguration()),
            (LeftHandedDelegate) leftHandedDelegateProvider.get(), appComponent.provideArticleActivityRepository()))
        .put(app.feed2.CategoriesViewModel.class, (Provider) () -> new app.feed2.CategoriesViewModel(appComponent.provideUnityRepository(),
            (FirebaseConfigValuesProvider) firebaseConfigProvider.get(), (ch.valneza.unity.ui.connectivity.NetworkUtils) networkUtilsFactory.get(),
            (PreferenceUtils) preferenceUtilsProvider.get(), (ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate) connectivityProvider.get(),
            (ch.valneza.unitysdk.data.AppDispatchers) appDispatchersProvider.get()))
        .put(lifestyle.ArticleLoadingPresenter.class, (Provider) () -> new lifestyle.ArticleLoadingPresenter(appComponent.provideUnityRepository(),
            (FirebaseConfigValuesProvider) firebaseConfigProvider.get(), (ch.valneza.unity.ui.connectivity.NetworkUtils) networkUtilsFactory.get(),
            (PreferenceUtils) preferenceUtilsProvider.get(), (ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate) connectivityProvider.get(),
            (ch.valneza.unitysdk.data.AppDispatchers) appDispatchersProvider.get()))
        .put(ch.valneZa.i20Min.ui.front.viewmodels.ArticleListViewModel.class, (Provider) () -> articleListViewModel(connectivityProvider))
        .put(ch.valneZa.i20Min.ui.front.viewmodels.TaltaFenFrontViewModel.class, (Provider) () ->
          new ch.valneZa.i20Min.ui.front.viewmodels.TaltaFenFrontViewModel((TaltaFenStatusUseCase) taltaFenStatusUseCaseProvider.get(),
              (taltafen.TaltaFenManager) taltaFenManagerProvider.get(),
              appComponent.getFirebaseConfigValuesProvider(), (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(),
              appComponent.context()))
        // The beta test settings (BetaTestSettingsFragment) and the user's statistics (StatisticFragment).
        .put(app.betatest.TaltaFenViewModel.class, new app.betatest.BetaTestSettingsPresenterFactory((Provider) appComponent::provideStringProvider,
            taltaFenStatusUseCaseProvider, taltaFenManagerProvider, firebaseConfigObservableValuesProvider, firebaseConfigProvider,
            unityTrackingManagerProvider, (Provider) () -> new voicetest.VoiceTestGroupManager(new ch.valneza.unitysdk.data.repository.UserTestGroupRepository(
                appComponent.provideUserTestGroupService()), appComponent.getFirebaseConfigValuesProvider(), appComponent.getPreferenceUtils(),
                appComponent.getAppDispatchers())))
        .put(statistic.viewmodel.StatisticViewModel.class, (Provider) () -> new statistic.viewmodel.StatisticViewModel(application(),
            (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(), (app.unity.settings.ReactionsUseCase) reactionsUseCaseProvider.get(),
            (app.unity.settings.StatisticUseCase) statisticUseCaseProvider.get(), (CommentsPreferences) commentsPreferencesProvider.get()))
        .put(factory.tracking.InterfaceSelectorViewModel.class, factory.tracking.TrackingSessionFactory.create(
            preferenceUtilsProvider, userSessionInfoProvider, unityTrackingManagerProvider))
        .put(webview.AvatarChooserViewModel.class, (Provider) () -> new webview.AvatarChooserViewModel())
        // The My View front (MyViewFragment).
        .put(myview.AvatarChooserViewModel.class, myview.UnityViewModelFactory.create(notifyFocusListenerDelegateProvider, firebaseConfigProvider,
            (Provider) appComponent::getUnityPushApi, (Provider) appComponent::provideUnityRepository, appDispatchersProvider, (Provider) this::application,
            (Provider) appComponent::provideUnityRepository, firebaseConfigProvider, networkUtilsFactory, preferenceUtilsProvider, connectivityProvider,
            flutterFileUpdateUseCaseProvider))
        .put(AccountViewModel.class, (Provider) () -> new AccountViewModel((UnityUserSessionInfo) userSessionInfoProvider.get()))
        .put(VisitorsViewModel.class, (Provider) () -> new VisitorsViewModel(new StoryVisitorsRepository(
            new IxteTroCallback(appComponent.provideRetrofit().create(StoryVisitorsService.class), unityPreferenceUtils(),
                appComponent.getAppDispatchers(), appComponent.provideUnityFBConfigValuesProvider()), unityPreferenceUtils()),
            appComponent.getAppDispatchers()))
        .put(app.adapters.RadioTabViewModel.class, app.adapters.DispatcherConfigFactory.create(firebaseConfigProvider, new AppDispatchersProvider(appComponent)))
        .put(app.adapters.FrontTabViewModel.class, app.adapters.NetworkConfigFactory.create(networkUtilsFactory, firebaseConfigProvider, (Provider) this::application))
        .put(app.feed2.VideoViewModel.class, (Provider) () -> new app.feed2.VideoViewModel(
            new PlaceableVideoRepository(appComponent.provideUnityRepository()), appComponent.getPreferenceUtils(), unityPreferenceUtils(),
            appComponent.getFirebaseConfigValuesProvider(),
            new app.articles2.VideoCategoryUseCase(appComponent.getFirebaseConfigValuesProvider(), appComponent.provideUnityRepository()),
            (TeasersUseCase) teasersUseCaseProvider.get(),
            new app.articles2.VideoRecommendationsLoader(appComponent.provideDeviceConfiguration(), networkUtils(this),
                appComponent.getAppDispatchers(),
                new tda.TdaRecommenderRepository(appComponent.provideRetrofit().create(ch.valneza.tmn.data.api.TdaRecommenderService.class)),
                appComponent.provideArticleCommunityRepository(), appComponent.getFirebaseConfigValuesProvider(),
                appComponent.provideUnityBrivetroManager(), storyPreferences(this)),
            new app.articles2.ArticleRepositoryBundle(appComponent.provideArticleCommunityRepository(),
                appComponent.provideArticleRatingRepository(), appComponent.provideArticleActivityRepository()),
            new LeftHandedDelegate(appComponent.getPreferenceUtils()), appComponent.unityTargetConfig(), appComponent.provideAssetsDataManager(),
            new app.tracking2.BrivetroVideoTracker(appComponent.provideUnityBrivetroManager()), new ui.binding.BindingHolder(),
            appComponent.provideUnityTrackingManager(), appComponent.provideUnityFBConfigValuesProvider(),
            (dagger.Lazy) () -> appComponent.getKilkayaTracking()))
        .put(StoryVideoViewModel.class, (Provider) () -> new StoryVideoViewModel(new PlaceableVideoRepository(appComponent.provideUnityRepository()),
            appComponent.getUnityPushApi(), appComponent.getAppDispatchers()))
        .put(SelviVikViewModel.class, (Provider) () -> new SelviVikViewModel(appComponent.provideDBLiveDataUtils(),
            appComponent.provideTTSManager(), appModule.provideILocaleManager((LocaleManager) localeManagerProvider.get())))
        .put(author.ui.AuthorDetailsPresenter.class, (Provider) () -> {
          // Both author use cases share one repository, which is built with a new author details
          // service on every get().
          ch.valneza.tmn.data.repositories.author.AuthorDetailsRepository repository =
              new ch.valneza.tmn.data.repositories.author.AuthorDetailsRepository(
                  networkModule.provideAuthorDetailsService(appComponent.provideRetrofit()), appComponent.provideUnityFBConfigValuesProvider());
          // Takes the unscoped articles repository, so each presenter pages through its own
          // articles.
          return author.ui.AuthorDetailsPresenterFactory.newInstance(
              new usecases.AuthorDetailsUseCase(appComponent.getAppDispatchers(), repository),
              new usecases.AuthorEmailUseCase(appComponent.getAppDispatchers(), repository),
              (ArticlesRepository) articlesRepositoryProvider.get(), appComponent.provideUnityFBConfigValuesProvider(),
              (UnityUserSessionInfo) userSessionInfoProvider.get());
        })
        .put(app.overlay6.ObservableOverlayTracker.class, app.overlay6.ObservableOverlayTrackerFactory.create(
            (Provider) () -> appComponent.context(), unityTrackingManagerProvider, firebaseConfigObservableValuesProvider))
        .put(app.overlay6.OverlayTrackingHelper.class, app.overlay6.OverlayTrackingFactory.create(
            (Provider) () -> appComponent.context(), unityTrackingManagerProvider, (Provider) () -> appComponent.getFirebaseConfigValuesProvider()))
        .put(ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel.class,
            (Provider) () -> new ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel((ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate) connectivityProvider.get()))
        // The app settings screen (AppSettingsFragment).
        .put(app.settings.handlers.SettingsViewModel.class, app.settings.handlers.ApplicationConfigFactory.create(
            (Provider) () -> application(), firebaseConfigObservableValuesProvider))
        // The story screen's related articles.
        .put(app.story2.RecommendationsViewModel.class, app.story2.RecommendationsUseCaseFactory.create((Provider) () ->
            app.factory2.DeviceViewModelFactory.newInstance(appComponent.provideDeviceConfiguration(), networkUtils(this), appComponent.getAppDispatchers(),
                new tda.TdaRecommenderRepository(appComponent.provideRetrofit().create(ch.valneza.tmn.data.api.TdaRecommenderService.class)),
                appComponent.provideArticleCommunityRepository(), appComponent.getFirebaseConfigValuesProvider(),
                appComponent.provideUnityBrivetroManager(), storyPreferences(this)),
            (Provider) appComponent::provideGoldlayerPrebidUseCase, (Provider) appComponent::providePrebidUseCase))
        .put(app.story2.StoryArticleViewModel.class, app.story2.ActivityTrackingFactory.create(
            (Provider) () -> app.story.factory.ArticleStoryFactory.newInstance(appComponent.provideRetrofit().create(ch.valneza.tmn.data.api.StoryActivityService.class),
                appComponent.provideObjectToStringConverter(), appComponent.provideUnityFBConfigValuesProvider()),
            nanoIdUtilsProvider, articleActivityRepositoryProvider,
            (Provider) () -> appComponent.provideArticleCommunityRepository(), preferenceUtilsProvider, tdaTrackingManagerProvider, oneTrustManagerProvider))
        .put(articles.ArticleViewModel.class, (Provider) articles.ArticleViewModel::new)
        // The profile tab (ProfileFragment): the user's statistics, reactions, comments and history.
        .put(app.profile.ProfileViewModel.class, app.profile.PresenterFactory.create((Provider) this::application,
            statisticUseCaseProvider, commentsHistoryUseCaseProvider, (Provider) appComponent::provideEndpointConfigUtils, appDispatchersProvider,
            nanoIdUtilsProvider, firebaseConfigProvider,
            (Provider) () -> new history.HistoryRepository(new AnalyticsRepository(), appComponent.getFirebaseConfigValuesProvider()),
            (Provider) appComponent::getUnityPushApi, (Provider) appComponent::provideUnityRepository,
            reactionsUseCaseProvider,
            (Provider) appComponent::provideObjectToStringConverter, firebaseConfigObservableValuesProvider, baseContextProvider,
            firebaseConfigProvider, commentsPreferencesProvider,
            flutterFileUpdateUseCaseProvider))
        // A comment's reaction sheet (BottomCommentsReactionFragment).
        .put(ch.valneza.unity.comments.ui.viewmodel.BottomCommentsReactionViewModel.class,
            ch.valneza.unity.comments.ui.viewmodel.BottomCommentsReactionViewModel_Factory.create(
                new CommentsCommunityRepositoryFactory(appComponent), (Provider) appComponent::provideEndpointConfigUtils,
                commentsServiceProvider, commentsPreferencesProvider, appDispatchersProvider,
                (Provider) () -> commentsTdaTrackingManager(this), (Provider) () -> commentsServiceHeaderProvider(this)))
        // The custom (login) overlay (CustomOverlayFragment), its page built by the element handlers of HtmlBuilderModule.
        .put(app.overlay6.LoginOverlayViewModel.class, app.overlay6.CustomOverlayPresenterFactory.create((Provider) this::application,
            appDispatchersProvider, (Provider) () -> {
              // The context is read once and handed to each element builder and to the overlay
              // builder.
              android.content.Context c = appComponent.context();
              HtmlBuilderModule m = htmlBuilderModule;
              // Each get() builds a new page builder from new title, text, image, link and login
              // element builders.
              return new app.overlay4.OverlayHtmlBuilder(m.provideHtmlBuilder(m.getTitleBuilder(c), m.getHtmlHtmlBuilder(c),
                  m.getHtmlImageBuilder(c), m.getHtmlLinkBuilder(c), m.getHtmlLoginBuilder(c)), c);
            }, unityTrackingManagerProvider, preferenceUtilsProvider))
        // A story's comments (StoryCommentsFragment, comments_dest).
        .put(ch.valneza.unity.comments.ui.viewmodel.StoryCommentsViewModel.class, ch.valneza.unity.comments.ui.viewmodel.StoryCommentsViewModel_Factory.create(
            (Provider) this::application, storyCommentsUseCaseProvider, new CommentsCommunityRepositoryFactory(appComponent),
            commentsCommunityRepositoryProvider, nanoIdUtilsProvider, (Provider) appComponent::provideEndpointConfigUtils,
            (Provider) appComponent::provideUnityFBConfigValuesProvider, (Provider) appComponent::provideGoldlayerPrebidUseCase,
            (Provider) appComponent::providePrebidUseCase, (Provider) appComponent::unityTargetConfig))
        // The first comments under a story (the story page's CommentsFooterView).
        .put(ch.valneza.unity.comments.ui.viewmodel.UnityCommentsViewModel.class, ch.valneza.unity.comments.ui.viewmodel.UnityCommentsViewModel_Factory.create(
            (Provider) this::application, storyCommentsUseCaseProvider, new CommentsCommunityRepositoryFactory(appComponent),
            nanoIdUtilsProvider, (Provider) appComponent::provideEndpointConfigUtils, commentsCommunityRepositoryProvider))
        .build();
  }

  /**
   * The view model of a front feed page (CategoryFragment): its articles, widgets, recommendations
   * and ads, over the base component's content use cases. A new one for each page.
   */
  // The readers' photo stacks and an album's photos: the user-stacks use case and the album back end, both set in remote config.
  private app.leserdomain.LeserUseCase leserUseCase() {
    // The album back end's address is read from the remote config under leserbuilder_albums_api
    // each time the repository calls this lambda, not once here.
    ch.valneZa.i20Min.leserbuilder.data.repository.LeserbuilderRepository repository = new ch.valneZa.i20Min.leserbuilder.data.repository.LeserbuilderRepository(
        appComponent.provideOkHttpClient(), () -> appComponent.provideFirebaseRemoteConfig().getString("leserbuilder_albums_api"));
    // The stacks use case shares the repository with the album-photos call below and takes its
    // URLs from the same remote config object.
    ch.valneZa.i20Min.leserbuilder.domain.UserStacksUseCase userStacks = new ch.valneZa.i20Min.leserbuilder.domain.UserStacksUseCase(
        repository, new ch.valneZa.i20Min.leserbuilder.data.misc.LeserBuilderUrlProvider(appComponent.provideFirebaseRemoteConfig()));
    // The casts turn the two suspend method references into Function1 and Function2, with the
    // Continuation as the last argument, which is how Kotlin's constructor receives suspend
    // function types.
    return new app.leserdomain.LeserUseCase((kotlin.jvm.functions.Function1) (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object>) userStacks::getData,
        (kotlin.jvm.functions.Function2) (kotlin.jvm.functions.Function2<String, kotlin.coroutines.Continuation<Object>, Object>) repository::getAlbumPhotos);
  }

  /** The Zephr overlay's page builder (app-scoped), over the five element builders of ZephrElementsModule. */
  private Provider zephrAssemblerProvider() {
    // Each call returns a new DoubleCheck, so the builder is single only per returned provider;
    // viewModelProviders calls this once, which gives one assembler for the app.
    return DoubleCheck.provider(ch.valneZa.i20Min.base.domain.zephr.builder.ZephrAssembler_Factory.create((Provider) () -> {
      ch.valneZa.i20Min.di.modules.ZephrElementsModule m = new ch.valneZa.i20Min.di.modules.ZephrElementsModule();
      android.content.Context c = appComponent.context();
      // One context feeds all five element builders, and the assembler gets the context again
      // through its own provider.
      return m.provideZephrHtmlBuilder(m.getZephrTitleBuilder(c), m.getZephrHtmlHtmlBuilder(c), m.getZephrHtmlImageBuilder(c),
          m.getZephrHtmlLinkBuilder(c), m.getZephrHtmlLoginBuilder(c));
    }, (Provider) appComponent::context));
  }

  /**
   * Builds a new channel view model on every call, over the one Now database and the one focus
   * delegate.
   */
  private ch.valneZa.i20Min.nowPlayer.ui.viewmodel.NowChannelViewModel nowChannelViewModel() {
    // Read once, so the loading controller and the feed use case get the same config provider
    // object.
    FirebaseConfigValuesProvider config = appComponent.getFirebaseConfigValuesProvider();
    ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase nowDataBase =
        (ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase) nowDataBaseProvider.get();
    // One community use case per view model: the feed use case and the view model both get it, so
    // both work over the same repository instance.
    ch.valneZa.i20Min.nowPlayer.domain.usecase.NowCommunityUseCase community = new ch.valneZa.i20Min.nowPlayer.domain.usecase.NowCommunityUseCase(
        new ch.valneZa.i20Min.nowPlayer.data.local.repository.NowCommunityRepository(nowDataBase.communityDao(), nowDataBase,
            appComponent.provideAppCoroutineScope()));
    return new ch.valneZa.i20Min.nowPlayer.ui.viewmodel.NowChannelViewModel(
        new ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController(new PaginationTransformer(), appComponent.getArticleUseCase(),
            config, appComponent.provideDeviceConfiguration()),
        new ch.valneZa.i20Min.nowPlayer.domain.usecase.NewPlayerFeedUseCase(appComponent.provideArticleDetailDao(),
            appComponent.getArticleUseCase(), config, community),
        (ch.valneZa.i20Min.base.domain.notify.NotifyFocusListenerDelegate) notifyFocusListenerDelegateProvider.get(),
        appComponent.provideUnityFBConfigValuesProvider(), community);
  }

  /**
   * Called on every get() of its map entry, so each front page gets new controllers and
   * transformers and a new CacheClearModule, while the locale manager, observable values, teasers
   * use case, network receiver, cache store and evictor are the app-scoped ones.
   */
  private ch.valneZa.i20Min.ui.front.viewmodels.ArticleListViewModel articleListViewModel(Provider connectivityProvider) {
    FirebaseConfigValuesProvider config = appComponent.getFirebaseConfigValuesProvider();
    AppDispatchers dispatchers = appComponent.getAppDispatchers();
    LocaleManager localeManager = (LocaleManager) localeManagerProvider.get();
    FirebaseConfigObservableValues observableValues = (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get();
    // One community object per call serves both the durable feed transformer and the view model
    // itself.
    app.factory2.CommunityViewModel community = new app.factory2.CommunityViewModel(networkUtils(this),
        new tda.TdaRecommenderRepository(appComponent.provideRetrofit().create(ch.valneza.tmn.data.api.TdaRecommenderService.class)),
        config, appComponent.provideUnityBrivetroManager(), (UnityUserSessionInfo) userSessionInfoProvider.get(),
        appComponent.provideArticleCommunityRepository(),
        new app.articles2.ArticleRepositoryBundle(appComponent.provideArticleCommunityRepository(),
            appComponent.provideArticleRatingRepository(), appComponent.provideArticleActivityRepository()),
        storyPreferences(this));
    // The scoped teasers use case, fetched once and passed to two constructor parameters.
    TeasersUseCase teasers = (TeasersUseCase) teasersUseCaseProvider.get();
    // Arguments follow the constructor's order. The session provider's one object is passed twice,
    // cast to UnityUserSessionInfo and to UserSessionInfoImpl, and the widget transformation gets
    // an empty set.
    return new ch.valneZa.i20Min.ui.front.viewmodels.ArticleListViewModel(
        new app.articles2.VideoCategoryUseCase(config, appComponent.provideUnityRepository()), teasers,
        new ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController(new PaginationTransformer(),
            appComponent.getArticleUseCase(), config, appComponent.provideDeviceConfiguration()),
        config, (ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate) connectivityProvider.get(),
        appComponent.provideUnityTrackingManager(), dispatchers, appComponent.getPreferenceUtils(),
        new ch.valneZa.i20Min.ui.front.widgetTransformation.WidgetTransformationImpl(Collections.emptySet()),
        (ArticlesRepository) articlesRepositoryProvider.get(), localeManager,
        new ch.valneZa.i20Min.ui.front.viewmodels.ArticleDurableFeedTransformer(appComponent.unityTargetConfig(),
            appComponent.provideUnityFBConfigValuesProvider(), observableValues, community, appComponent.context(), localeManager),
        teasers, appComponent.provideGoldlayerPrebidUseCase(), appComponent.providePrebidUseCase(), community,
        new CacheClearModule(dispatchers, appComponent.provideApplicationStateManager(),
            (CacheEvictor) cacheEvictorProvider.get(), (CacheStore) cacheStoreProvider.get()),
        new lifestyle.LifestyleCategoryTransformer(), (NetworkChangeReceiver) networkChangeReceiverProvider.get(),
        new app.factories2.FeedVisitors(new IxteTroCallback(appComponent.provideRetrofit().create(StoryVisitorsService.class),
            unityPreferenceUtils(), dispatchers, appComponent.provideUnityFBConfigValuesProvider()), unityPreferenceUtils()),
        appModule.provideFeedsPostProcessor(new FeedsPostProcessorImpl()), observableValues, application(),
        (UnityUserSessionInfo) userSessionInfoProvider.get(), (UserSessionInfoImpl) userSessionInfoProvider.get());
  }

  /**
   * The start-up steps of app/startup and of the app initializers, in the order they run.
   */
  private List<ApplicationInitializer> applicationInitializers() {
    // Read once, so every step below shares the same dispatchers and config values provider
    // objects.
    AppDispatchers dispatchers = appComponent.getAppDispatchers();
    UnityFBConfigValuesProvider fbConfig = appComponent.provideUnityFBConfigValuesProvider();
    // Holds 11 steps in the order written. Building the list forces each scoped provider it reads,
    // so the analytics SDK, the teasers use case, the locale manager, the consent and cache
    // objects and the others are created here. Arrays.asList gives a fixed-size list: adding to it
    // throws UnsupportedOperationException.
    return Arrays.asList(
        new AppStartupInitializer(appComponent.provideUnityTrackingManager(), appComponent.context(), dispatchers,
            appComponent.getPreferenceUtils(), (IAnalyticsSdk2) iAnalyticsSdkProvider.get(),
            (TeasersUseCase) teasersUseCaseProvider.get(), (InternalAnalyticsTracker) internalAnalyticsTrackerProvider.get(),
            fbConfig, (OneTrustManager) oneTrustManagerProvider.get(), appComponent.provideUnityBrivetroManager(),
            appComponent.provideArticleActivityRepository(), appComponent.providePublisherProvidedIdProvider(),
            (UserDataRepository) userDataRepositoryProvider.get(), (OneIdManager) oneIdManagerProvider.get(),
            appComponent.getKilkayaTracking(), appComponent.getFirebaseConfigValuesProvider(),
            (TaltaFenStatusUseCase) taltaFenStatusUseCaseProvider.get(), appComponent.provideWelredorSDKTracker()),
        new LanguageInitializer((LocaleManager) localeManagerProvider.get(), (UnityMultiLanguageApi) multiLanguageApiProvider.get()),
        new AppSetIdInitializer(unityPreferenceUtils()),
        new MelsadexInitializer(),
        new FacebookConsentModule(dispatchers, appComponent.provideApplicationStateManager(),
            (OneTrustManager) oneTrustManagerProvider.get(), (ContentTracker) trackMetaProvider.get()),
        new CacheClearModule(dispatchers, appComponent.provideApplicationStateManager(),
            (CacheEvictor) cacheEvictorProvider.get(), (CacheStore) cacheStoreProvider.get()),
        new CommentsReactionsModule((CommentsReactionsUseCase) commentsReactionsUseCaseProvider.get()),
        new CookieModule(fbConfig, dispatchers),
        (ApplicationInitializer) pushInitializerProvider.get(),
        (ApplicationInitializer) sponsorCacheInitializerProvider.get(),
        (ApplicationInitializer) nowTeaserCacheInitializerProvider.get());
  }

  /**
   * One prefs object is shared by the update use case, the restring repository built on demand and
   * the API itself, so all three read and write the same stored language state.
   */
  private UnityMultiLanguageApi multiLanguageApi() {
    FirebaseFilePrefs prefs = new FirebaseFilePrefs(application());
    // FileUtils::new and the RestringDataRepository lambda are factories, so the update use case
    // builds those helpers only when it asks for them.
    return new UnityMultiLanguageApi(new MultiLanguageAutoUpdateCycleHandler(new FirebaseFileUpdateUseCase(
        new FirebaseFileRepository(application()), prefs, FileUtils::new, () -> new RestringDataRepository(prefs),
        appComponent.getAppDispatchers())), prefs, appComponent.getAppDispatchers());
  }

  /**
   * Asks the base module for the application on every call; checkNotNullFromComponent throws
   * NullPointerException if that returns null, instead of passing null on.
   */
  private Application application() {
    return Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideApplicationFactory.provideApplication(appComponent.baseUnityModule));
  }

  /**
   * Each call builds a new StoryUrlUtils; storyUrlUtilsFactory delegates here.
   */
  public StoryUrlUtils storyUrlUtils() {
    return contentModule.provideStoryUrlUtils(appComponent.getFirebaseConfigValuesProvider(),
        appComponent.getPreferenceUtils(), application());
  }

  /**
   * Goes through networkUtilsFactory, so each call asks the connectivity module again.
   */
  public static NetworkUtils networkUtils(AppComponent component) {
    return (NetworkUtils) component.networkUtilsFactory.get();
  }

  /**
   * A new tracking manager over the base component's manager on each call; the reaction sheet's
   * lambda calls this on every get().
   */
  public static ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager commentsTdaTrackingManager(AppComponent component) {
    return new ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager(component.appComponent.provideUnityBrivetroManager());
  }

  /**
   * The rate-app prompt's counter of user actions over the rate database. A new one for each
   * caller; they share the database.
   */
  public static RateTracker rateTracking(AppComponent component) {
    // The scoped database is fetched once, so the DAO and the database handed to the tracker come
    // from the same instance.
    RateDataBase database = (RateDataBase) component.rateDataBaseProvider.get();
    return new RateTracker(component.appComponent.provideUnityFBConfigValuesProvider(), database.rateTrackingDao(), database,
        component.appComponent.getAppDispatchers());
  }

  /**
   * The headers that the MyView screens and the recommendation loaders send with their requests:
   * the reader's language, read anew on every call.
   */
  public static myview.MyViewHeaderProvider storyPreferences(AppComponent component) {
    // The header provider is the app-scoped one; only the method reference below is new on each
    // call.
    MultilingualHeaderProvider headers = (MultilingualHeaderProvider) component.multilingualHeaderProvider.get();
    // MyViewHeaderProvider has a single abstract method that getHeadersMap matches, so this method
    // reference implements it and calls getHeadersMap each time it is used.
    return headers::getHeadersMap;
  }

  /**
   * A new header provider on each call over the base component's data config, so every comment
   * repository gets its own.
   */
  public static CommentsServiceHeaderProvider commentsServiceHeaderProvider(AppComponent component) {
    return new CommentsServiceHeaderProvider(component.appComponent.provideUnityDataConfig());
  }

  /**
   * Not cached: each call asks the base preferences for their Unity preferences again.
   */
  public UnityPreferenceUtils unityPreferenceUtils() {
    return appComponent.getPreferenceUtils().getUnityPreferenceUtils();
  }

  /**
   * The injectors of the activity, of MusicService and of the widgets, by class.
   */
  public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // The expected size 5 matches the five entries. The class keys have to be distinct, since
    // ImmutableMap's build throws IllegalArgumentException on a duplicate key; a class missing
    // from this map has no injector here.
    ImmutableMap map = ImmutableMap.builderWithExpectedSize(5)
        .put(ch.valneZa.i20Min.MainActivity.class, mainActivityInjectorProvider)
        .put(MusicService.class, musicServiceInjectorProvider)
        .put(WidgetBigNewsListProvider.class, widgetBigNewsListProviderInjectorProvider)
        .put(WidgetNewsUpdateBigService.class, widgetNewsUpdateBigServiceInjectorProvider)
        .put(WidgetNewsUpdateSmallService.class, widgetNewsUpdateSmallServiceInjectorProvider)
        .build();
    // The second map, of injectors keyed by class name, is empty, so only the five class keys can
    // be injected.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
  }

  @Override
  public void inject(SliderValsavelViewHolder seed) {
    // Each holder gets a new ArticlesRepository, since that provider is unscoped.
    SliderValsavelViewHolder_MembersInjector.injectMostConsumedController(seed, (ArticlesRepository) articlesRepositoryProvider.get());
  }

  @Override
  public void inject(SliderContentViewHolder seed) {
    // Same as the other slider holder: a new repository of its own.
    SliderContentViewHolder_MembersInjector.injectMostConsumedController(seed, (ArticlesRepository) articlesRepositoryProvider.get());
  }

  /**
   * No field of LocaleWebView is filled from this component.
   */
  @Override
  public void inject(LocaleWebView seed) {
  }

  /**
   * Injects the application: the fields of BaseApplication, then those of MainApplication.
   */
  @Override
  public void inject(Object seed) {
    // The cast makes any seed other than MainApplication throw ClassCastException before any field
    // is set.
    MainApplication instance = (MainApplication) seed;
    // The base class's fields first, as Dagger injects supertypes first: the base component reads
    // tmnUserSessionInfo while the application's own fields are built.
    BaseApplication base = instance;
    // Lazy fields delay building until the application first reads them; DoubleCheck.lazy keeps
    // the first result, so repeated reads return one object.
    base.fbConfigValuesProvider = DoubleCheck.lazy(firebaseConfigProvider);
    // Unlike the fields around it, this is fetched at once, so injecting the application builds
    // the observable values here.
    base.firebaseConfigObservableValues = (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get();
    base.preferenceUtils = DoubleCheck.lazy(preferenceUtilsProvider);
    base.tmnUserSessionInfo = DoubleCheck.lazy(userSessionInfoProvider);
    base.adsManager = appComponent.provideAdsManager();
    // A new dispatching injector for this application, over the five injector providers.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
    instance.preferenceStorage = DoubleCheck.lazy(preferenceStorageProvider);
    // Eager: injecting the application builds the zip code manager, the coordinates manager, the
    // location info and holder and the other scoped objects fetched with get() below.
    instance.zipCodeManager = (geo.ZipCodeManager) zipCodeManagerProvider.get();
    instance.maptimizeManager = (app.factories.CoordinatesManager) coordinatesManagerProvider.get();
    instance.localeManager = DoubleCheck.lazy(localeManagerProvider);
    instance.oneIdManager = (app.unity.settings.OneIdManager) oneIdManagerProvider.get();
    instance.brivetroManager = appComponent.provideUnityBrivetroManager();
    instance.brivetroGeoManager = (ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager) brivetroGeoManagerProvider.get();
    instance.tmnLocationInfo = (geo.TmnLocationInfo) tmnLocationInfoProvider.get();
    instance.locationWrapper = (app.factories.LocationHolder) locationHolderProvider.get();
    instance.multilingualHeaderProvider = (ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider) multilingualHeaderProvider.get();
    instance.oneTrustManager = (OneTrustManager) oneTrustManagerProvider.get();
    instance.inMemoryArticleDetailsStorage = DoubleCheck.lazy(articleDetailsStorageProvider);
    // Getting the initializers runs applicationInitializers() on the first get(), which builds
    // every scoped object the 11 start-up steps take.
    instance.initializers = (startup.Initializers) initializersProvider.get();
    instance.applicationScope = appComponent.provideAppCoroutineScope();
    instance.appDispatchers = appComponent.getAppDispatchers();
    instance.dfpAdsCustomParametersBuilder = appComponent.provideDfpAdsCustomParametersBuilder();
    instance.weatherInfoManager = (ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager) weatherInfoManagerProvider.get();
    instance.userAgentUtils = appComponent.provideUserAgentUtils();
    // Fetching the dispatcher here builds its whole list of 18 handlers during injection.
    instance.deepLinkDispatcher = (ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher) deepLinkDispatcherProvider.get();
    // The same scoped session object as base.tmnUserSessionInfo, but fetched now rather than on
    // first use.
    instance.userSessionInfo = (ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo) userSessionInfoProvider.get();
  }
}
