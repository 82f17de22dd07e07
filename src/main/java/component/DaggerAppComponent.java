/*
 * Builds and holds the app's shared objects. The constructor stores the five modules, and
 * initialize() wires one provider per binding; most are wrapped by scoped(), so each object is
 * built on its first request and then cached. Providers are lambdas that read other provider
 * fields or call back into this component, so dependencies are resolved at get() time, not in
 * initialize()'s order. Only providers handed over as objects, to DBLiveDataUtils_Factory and the
 * ArticleModule factory, must already be assigned when they are passed. Provision methods call
 * get() on the matching provider, except a few that derive values from the target config, ask the
 * tenant module each time, or create a Retrofit service per call.
 */
package component;

import android.app.Application;
import android.content.Context;
import androidx.preference.PreferenceManager;
import overlay.OverlayLostGetFocusDelegate;
import ch.valneZa.design.effects.SurfaceBlur;
import ch.valneZa.design.events.DesignSchemeUpdateEvent;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.config.UnityExternalEmailConfig;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule;
import ch.valneza.unity.domain.di.UnityTrackingModule;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.GoldlayerPrebidRequestProvider;
import ch.valneza.unity.domain.usecases.ads.GrapeshotKeywordsManager;
import ch.valneza.unity.domain.usecases.ads.PrebidManager;
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.BaseUnityModule;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import ch.valneza.unity.ui.feature.articles.di.ArticleModule;
import ch.valneza.unity.ui.feature.articles.di.ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.UserTestGroupService;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.GoldlayerPrebidRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils_Factory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideAppExectorFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideAssetsManagerFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideCookieJarFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideGson$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;
import ch.valneza.unity.ui.feature.ads.domain.FeedGoldlayerPrebidRequestProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import modules.StubModule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The base component, as Dagger builds it from AppComponent and its modules. Every binding is
 * scoped to the component: the first get() builds it, later calls return the same object.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builds most bindings; most of its provide methods take this component and pull their own
   * dependencies from its provision methods.
   */
  public final StubModule stubModule;

  /**
   * Source of the application, the context and the target config. Its factories are created in
   * initialize() from this field's value at that moment.
   */
  public final BaseUnityModule baseUnityModule;

  public final ArticleModule articleModule;

  /**
   * Only its provideUnityTrackingManager is used, through a method reference in initialize().
   */
  public final UnityTrackingModule unityTrackingModule;

  /**
   * Read on each unityLocationInfo() and provideUnityUserSessionInfo() call; neither result is
   * cached here.
   */
  public final UnityTenantSpecificModule unityTenantSpecificModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * This provider, contextProvider and unityTargetConfigProvider are the only ones initialize()
   * does not wrap in scoped(). Each get() calls the base module's factory again, and whether that
   * returns one object depends on the module.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<UnityTargetConfig> unityTargetConfigProvider;

  /**
   * One set of dispatchers received by the coroutine scope, the firebase config values, both
   * prebid use cases, AdsSizeUseCase and the article use case.
   */
  private Provider<AppDispatchers> appDispatchersProvider;

  private Provider<ObjectToStringConverter> objectToStringConverterProvider;

  /**
   * The client that Retrofit is built on and that AdsSizeUseCase receives, so both use the same
   * HTTP settings and cookie jar.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UnityDatabase> unityDatabaseProvider;

  private Provider<UnityExternalEmailConfig> unityExternalEmailConfigProvider;

  private Provider<AssetsDataManager> assetsDataManagerProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<UnityFBConfigRepository> unityFBConfigRepositoryProvider;

  private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * Typed as the app's own provider class; the article use case factory receives this same field
   * through a raw cast.
   */
  private Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  private Provider<UnityPushApi> unityPushApiProvider;

  private Provider<SurfaceBlur> surfaceBlurProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<OverlayLostGetFocusDelegate> overlayLostGetFocusDelegateProvider;

  private Provider<DesignSchemeUpdateEvent> designSchemeUpdateEventProvider;

  private Provider<CoroutineScope> appCoroutineScopeProvider;

  private Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  /**
   * One id provider, built on the brivetro manager, that feeds both WelredorSDKTracker and
   * PrebidManager.
   */
  private Provider<PublisherProvidedIdProvider> publisherProvidedIdProvider;

  private Provider<WelredorSDKTracker> welredorSDKTrackerProvider;

  private Provider<PrebidManager> prebidManagerProvider;

  private Provider<UnityAdsManager> unityAdsManagerProvider;

  private Provider<DfpAdsCustomParametersBuilder> dfpAdsCustomParametersBuilderProvider;

  private Provider<PrerollAdsCustomParametersBuilder> prerollAdsCustomParametersBuilderProvider;

  private Provider<UnityRepository> unityRepositoryProvider;

  private Provider<CommunityRepository> communityRepositoryProvider;

  private Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  private Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  private Provider<DBLiveDataUtils> dBLiveDataUtilsProvider;

  private Provider<ArticleUseCase> articleUseCaseProvider;

  private Provider<KilkayaTracking> kilkayaTrackingProvider;

  private Provider<UserAgentUtils> userAgentUtilsProvider;

  private Provider<UrlParamsProcessor> urlParamsProcessorProvider;

  private Provider<TTSManager> tTSManagerProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<GoldlayerPrebidRequestProvider> goldlayerPrebidRequestProviderProvider;

  private Provider<GoldlayerPrebidRepository> goldlayerPrebidRepositoryProvider;

  /**
   * Also injected into GoldlayerPrebidUseCase, so providePrebidUseCase and that use case hold one
   * PrebidUseCase.
   */
  private Provider<PrebidUseCase> prebidUseCaseProvider;

  private Provider<GoldlayerPrebidUseCase> goldlayerPrebidUseCaseProvider;

  private Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private Provider<DeviceConfiguration> deviceConfigurationProvider;

  private Provider<CommentsCommunityLocalRepository> commentsCommunityRepositoryProvider;

  private Provider<ArticleSlideshowRepository> articleSlideshowRepositoryProvider;

  private Provider<ArticleDetailDao> articleDetailDaoProvider;

  private Provider<ApplicationStateManager> applicationStateManagerProvider;

  private Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider;

  private Provider<GrapeshotKeywordsManager> grapeshotKeywordsManagerProvider;

  private Provider<UnityWeatherInfoManager> unityWeatherInfoManagerProvider;

  private Provider<UnityBrivetroGeoManager> unityBrivetroGeoManagerProvider;

  /**
   * Only stores the modules and wires providers; scoped bindings are built later, on their first
   * get().
   */
  public DaggerAppComponent(StubModule stubModule, BaseUnityModule baseUnityModule,
      ArticleModule articleModule, UnityTrackingModule unityTrackingModule,
      UnityTenantSpecificModule unityTenantSpecificModule) {
    this.stubModule = stubModule;
    this.baseUnityModule = baseUnityModule;
    this.articleModule = articleModule;
    this.unityTrackingModule = unityTrackingModule;
    this.unityTenantSpecificModule = unityTenantSpecificModule;
    // Must run after the module fields are set. The base module factories at the top of
    // initialize() take baseUnityModule's value immediately and would capture null if called
    // earlier.
    initialize();
  }

  /**
   * DoubleCheck.provider memoises: the wrapped provider runs on the first get(), and later get()
   * calls return that same object. This is what makes a binding component-wide.
   */
  private static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /**
   * Assignment order here does not decide build order. Each lambda reads provider fields and calls
   * provision methods only when first asked, and by then every field is set. Order matters only
   * for providers passed as objects, to DBLiveDataUtils_Factory and the ArticleModule factory.
   */
  private void initialize() {
    this.applicationProvider = BaseUnityModule_ProvideApplicationFactory.create(baseUnityModule);
    this.contextProvider = BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.create(baseUnityModule);
    this.unityTargetConfigProvider = BaseUnityModule_ProvideUnityTargetConfigFactory.create(baseUnityModule);
    // The executor factory is already a provider object, so it is wrapped directly instead of
    // through a lambda.
    this.appDispatchersProvider = scoped(UnityDataMiscModule_ProvideAppExectorFactory.create());
    // The Gson instance is made inside the lambda, so it exists once and belongs to this
    // converter.
    this.objectToStringConverterProvider = scoped(() -> UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory.provideObjectToStringConverter$unity_data_release(UnityDataMiscModule_ProvideGson$unity_data_releaseFactory.provideGson$unity_data_release()));
    // Reads the context and the data config at the first request; the cookie jar is created right
    // here and lives only inside this client.
    this.okHttpClientProvider = scoped(() -> UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory.provideOkHttpClient$unity_data_release(contextProvider.get(), UnityDataMiscModule_ProvideCookieJarFactory.provideCookieJar(), provideUnityDataConfig()));
    this.unityExternalEmailConfigProvider = scoped(UnityExternalEmailConfig::new);
    // The stub module opens the database with the context on the first request, and the result is
    // kept for the component's life.
    this.unityDatabaseProvider = scoped(() -> stubModule.provideUnityDatabase(contextProvider.get()));
    // Uses the scoped client, so Retrofit and provideOkHttpClient share one OkHttpClient.
    this.retrofitProvider = scoped(() -> stubModule.provideRetrofit(okHttpClientProvider.get(), provideUnityDataConfig()));
    this.assetsDataManagerProvider = scoped(() -> UnityDataMiscModule_ProvideAssetsManagerFactory.provideAssetsManager(contextProvider.get()));
    // A method reference with no arguments. The remote config it supplies is the one that the
    // remote-config repository and the config values provider both receive.
    this.firebaseRemoteConfigProvider = scoped(stubModule::provideFirebaseRemoteConfig);
    // One remote-config state for the whole app: its fetches and the screens that wait for them.
    this.unityFBConfigRepositoryProvider = scoped(() -> new UnityFBConfigRepository(firebaseRemoteConfigProvider.get()));
    // Needs the data config alongside the application; PreferenceUtils below wraps this same
    // instance.
    this.unityPreferenceUtilsProvider = scoped(() -> new UnityPreferenceUtils(applicationProvider.get(), provideUnityDataConfig()));
    // Combines the application's default SharedPreferences with the scoped UnityPreferenceUtils;
    // getDefaultSharedPreferences runs only once, at the first request.
    this.preferenceUtilsProvider = scoped(() -> new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(applicationProvider.get()), applicationProvider.get(), unityPreferenceUtilsProvider.get()));
    // Pulls six objects, including the remote config and the repository built on that same remote
    // config, so both read one FirebaseRemoteConfig.
    this.firebaseConfigValuesProvider = scoped(() -> new FirebaseConfigValuesProvider(objectToStringConverterProvider.get(), preferenceUtilsProvider.get(), firebaseRemoteConfigProvider.get(), appDispatchersProvider.get(), provideUnityDataConfig(), unityFBConfigRepositoryProvider.get()));
    // A method reference: the tracking module's provider takes no arguments, and its result is
    // cached.
    this.unityTrackingManagerProvider = scoped(unityTrackingModule::provideUnityTrackingManager);
    this.unityLocationWrapperProvider = scoped(UnityLocationWrapper::new);
    this.unityPushApiProvider = scoped(() -> new UnityPushApi(contextProvider.get()));
    this.surfaceBlurProvider = scoped(SurfaceBlur::new);
    this.stringProvider = scoped(() -> new StringProvider(applicationProvider.get()));
    this.overlayLostGetFocusDelegateProvider = scoped(OverlayLostGetFocusDelegate::new);
    this.designSchemeUpdateEventProvider = scoped(DesignSchemeUpdateEvent::new);
    // The app-wide coroutine scope is made from the shared dispatchers and held for the
    // component's life.
    this.appCoroutineScopeProvider = scoped(() -> stubModule.provideAppCoroutineScope(appDispatchersProvider.get()));
    // Passing this lets the stub module fetch what the brivetro manager needs through the
    // provision methods. The same holds for every stubModule call below that takes this.
    this.unityBrivetroManagerProvider = scoped(() -> stubModule.provideUnityBrivetroManager(this));
    this.publisherProvidedIdProvider = scoped(() -> new PublisherProvidedIdProvider(unityBrivetroManagerProvider.get()));
    // WelredorSDKTracker is also passed to PrebidUseCase, so the tracker there is this one.
    this.welredorSDKTrackerProvider = scoped(() -> new WelredorSDKTracker(applicationProvider.get(), publisherProvidedIdProvider.get()));
    // provideUnityFBConfigValuesProvider() hands over the firebaseConfigValuesProvider object, and
    // provideUnityDomainConfig() hands over the target config's domain config read at this first
    // build.
    this.prebidManagerProvider = scoped(() -> new PrebidManager(applicationProvider.get(), provideUnityFBConfigValuesProvider(), publisherProvidedIdProvider.get(), provideUnityDomainConfig(), objectToStringConverterProvider.get()));
    this.unityAdsManagerProvider = scoped(() -> stubModule.provideAdsManager(this));
    this.grapeshotKeywordsManagerProvider = scoped(() -> stubModule.provideGrapeshotKeywordsManager(this));
    this.unityWeatherInfoManagerProvider = scoped(() -> stubModule.provideUnityWeatherInfoManager(this));
    this.unityBrivetroGeoManagerProvider = scoped(() -> stubModule.provideUnityBrivetroGeoManager(this));
    this.dfpAdsCustomParametersBuilderProvider = scoped(() -> stubModule.provideDfpAdsCustomParametersBuilder(this));
    // Built on the scoped ads manager and DFP builder, the same instances that provideAdsManager
    // and provideDfpAdsCustomParametersBuilder expose.
    this.prerollAdsCustomParametersBuilderProvider = scoped(() -> new PrerollAdsCustomParametersBuilder(unityAdsManagerProvider.get(), dfpAdsCustomParametersBuilderProvider.get()));
    this.inMemoryArticleDetailsStorageProvider = scoped(InMemoryArticleDetailsStorage::new);
    // ArticleUseCase and provideUnityRepository share this one repository.
    this.unityRepositoryProvider = scoped(() -> stubModule.provideUnityRepository(this));
    this.communityRepositoryProvider = scoped(() -> stubModule.provideArticleCommunityRepository(this));
    this.articleActivityRepositoryProvider = scoped(() -> stubModule.provideArticleActivityRepository(this));
    this.contentRatingRepositoryProvider = scoped(() -> stubModule.provideArticleRatingRepository(this));
    this.cacheDaoWrapperProvider = scoped(() -> stubModule.provideCacheDaoWrapper(this));
    // DBLiveDataUtils_Factory receives the three provider fields themselves, not lambdas. They
    // must be assigned above this statement; placed below it, the factory would hold nulls and
    // fail at its first get().
    this.dBLiveDataUtilsProvider = scoped(DBLiveDataUtils_Factory.create(communityRepositoryProvider, articleActivityRepositoryProvider, contentRatingRepositoryProvider));
    // Like the brivetro manager, these bindings come from the stub module given this component and
    // are cached on first use.
    this.kilkayaTrackingProvider = scoped(() -> stubModule.provideKilkayaTracking(this));
    this.userAgentUtilsProvider = scoped(() -> stubModule.provideUserAgentUtils(this));
    this.urlParamsProcessorProvider = scoped(() -> stubModule.provideUrlParamsProcessor(this));
    this.tTSManagerProvider = scoped(() -> stubModule.provideTTSManager(this));
    this.searchRepositoryProvider = scoped(() -> stubModule.provideSearchRepository(this));
    this.goldlayerPrebidRequestProviderProvider = scoped(() -> stubModule.provideGoldlayerPrebidRequestProvider(this));
    this.goldlayerPrebidRepositoryProvider = scoped(() -> stubModule.provideGoldlayerPrebidRepository(this));
    // AdsSizeUseCase is created inside this lambda, so the single PrebidUseCase owns the only
    // AdsSizeUseCase this component makes; it receives the shared client and dispatchers.
    this.prebidUseCaseProvider = scoped(() -> new PrebidUseCase(applicationProvider.get(), unityTargetConfigProvider.get(),
        provideUnityFBConfigValuesProvider(), appDispatchersProvider.get(), unityAdsManagerProvider.get(), prebidManagerProvider.get(),
        new AdsSizeUseCase(unityTargetConfigProvider.get(), okHttpClientProvider.get(), appDispatchersProvider.get()),
        grapeshotKeywordsManagerProvider.get(), dfpAdsCustomParametersBuilderProvider.get(),
        prerollAdsCustomParametersBuilderProvider.get(), welredorSDKTrackerProvider.get()));
    // Calls prebidUseCaseProvider.get(), so building this also builds PrebidUseCase if needed.
    // FeedGoldlayerPrebidRequestProvider is made here and is not exposed by the component.
    this.goldlayerPrebidUseCaseProvider = scoped(() -> new GoldlayerPrebidUseCase(unityTargetConfigProvider.get(),
        provideUnityFBConfigValuesProvider(), appDispatchersProvider.get(), unityAdsManagerProvider.get(),
        prerollAdsCustomParametersBuilderProvider.get(), dfpAdsCustomParametersBuilderProvider.get(),
        goldlayerPrebidRepositoryProvider.get(), new FeedGoldlayerPrebidRequestProvider(unityTargetConfigProvider.get()),
        prebidUseCaseProvider.get()));
    this.endpointConfigUtilsProvider = scoped(() -> stubModule.provideEndpointConfigUtils(this));
    this.deviceConfigurationProvider = scoped(() -> stubModule.provideDeviceConfiguration(this));
    this.commentsCommunityRepositoryProvider = scoped(() -> stubModule.provideCommentsCommunityRepository(this));
    this.articleSlideshowRepositoryProvider = scoped(() -> stubModule.provideArticleSlideshowRepository(this));
    this.articleDetailDaoProvider = scoped(() -> stubModule.provideArticleDetailDao(this));
    this.applicationStateManagerProvider = scoped(() -> stubModule.provideApplicationStateManager(this));
    // Like DBLiveDataUtils, the factory receives the provider objects, so every field passed must
    // be assigned above. The raw Provider cast lets firebaseConfigValuesProvider stand where the
    // factory expects a provider of a different type.
    this.articleUseCaseProvider = scoped(ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory.create(articleModule, unityRepositoryProvider, communityRepositoryProvider, articleActivityRepositoryProvider, (Provider) firebaseConfigValuesProvider, assetsDataManagerProvider, unityTargetConfigProvider, contentRatingRepositoryProvider, cacheDaoWrapperProvider, appDispatchersProvider));
  }

  public Application application() {
    return applicationProvider.get();
  }

  public Context context() {
    return contextProvider.get();
  }

  @Override
  public UnityPreferenceUtils provideUnityPreferenceUtils() {
    return unityPreferenceUtilsProvider.get();
  }

  @Override
  public PrebidUseCase providePrebidUseCase() {
    return prebidUseCaseProvider.get();
  }

  @Override
  public GoldlayerPrebidUseCase provideGoldlayerPrebidUseCase() {
    return goldlayerPrebidUseCaseProvider.get();
  }

  @Override
  public UnityTargetConfig unityTargetConfig() {
    return unityTargetConfigProvider.get();
  }

  public UnityDatabase unityDatabase() {
    return unityDatabaseProvider.get();
  }

  public UnityLocationInfo unityLocationInfo() {
    // Not cached: each call asks the tenant module. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(unityTenantSpecificModule.provideUnityLocationInfo());
  }

  @Override
  public UnityTrackingManager provideUnityTrackingManager() {
    return unityTrackingManagerProvider.get();
  }

  @Override
  public FirebaseConfigValuesProvider getFirebaseConfigValuesProvider() {
    return firebaseConfigValuesProvider.get();
  }

  @Override
  public KilkayaTracking getKilkayaTracking() {
    return kilkayaTrackingProvider.get();
  }

  @Override
  public UnityDataConfig provideUnityDataConfig() {
    // Derived on every call from the unscoped unityTargetConfig(); scoped objects that take it
    // read it once, at their first build.
    return unityTargetConfig().getDataConfig();
  }

  @Override
  public DesignSchemeUpdateEvent getDesignSchemeUpdateEvent() {
    return designSchemeUpdateEventProvider.get();
  }

  @Override
  public UserAgentUtils provideUserAgentUtils() {
    return userAgentUtilsProvider.get();
  }

  @Override
  public UnityPushApi getUnityPushApi() {
    return unityPushApiProvider.get();
  }

  @Override
  public SurfaceBlur getSurfaceBlur() {
    return surfaceBlurProvider.get();
  }

  @Override
  public AppDispatchers getAppDispatchers() {
    return appDispatchersProvider.get();
  }

  @Override
  public WelredorSDKTracker provideWelredorSDKTracker() {
    return welredorSDKTrackerProvider.get();
  }

  /**
   * The app's FirebaseConfigValuesProvider extends the library's provider, so one object serves
   * both bindings.
   */
  @Override
  public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() {
    return firebaseConfigValuesProvider.get();
  }

  @Override
  public StringProvider provideStringProvider() {
    return stringProvider.get();
  }

  @Override
  public UnityAdsManager provideAdsManager() {
    return unityAdsManagerProvider.get();
  }

  @Override
  public UnityExternalEmailConfig getUnityExternalEmailConfig() {
    return unityExternalEmailConfigProvider.get();
  }

  @Override
  public UserTestGroupService provideUserTestGroupService() {
    // Each call makes a new service proxy through Retrofit.create on the shared Retrofit, so two
    // calls give two objects over one HTTP client.
    return provideRetrofit().create(UserTestGroupService.class);
  }

  @Override
  public UrlParamsProcessor provideUrlParamsProcessor() {
    return urlParamsProcessorProvider.get();
  }

  @Override
  public UnityUserSessionInfo provideUnityUserSessionInfo() {
    // Like unityLocationInfo(): asked of the tenant module every time, null-checked and never
    // stored.
    return Preconditions.checkNotNullFromProvides(unityTenantSpecificModule.provideUnityUserSessionInfo());
  }

  @Override
  public UnityRepository provideUnityRepository() {
    return unityRepositoryProvider.get();
  }

  @Override
  public UnityLocationWrapper provideUnityLocationProvider() {
    return unityLocationWrapperProvider.get();
  }

  @Override
  public UnityDomainConfig provideUnityDomainConfig() {
    // Read from the target config on every call, like provideUnityDataConfig.
    return unityTargetConfig().getDomainConfig();
  }

  @Override
  public UnityBrivetroManager provideUnityBrivetroManager() {
    return unityBrivetroManagerProvider.get();
  }

  @Override
  public TTSManager provideTTSManager() {
    return tTSManagerProvider.get();
  }

  @Override
  public SearchRepository provideSearchRepository() {
    return searchRepositoryProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    // The shared Retrofit; its first build also builds the OkHttp client and reads the data
    // config.
    return retrofitProvider.get();
  }

  @Override
  public PublisherProvidedIdProvider providePublisherProvidedIdProvider() {
    return publisherProvidedIdProvider.get();
  }

  @Override
  public PrerollAdsCustomParametersBuilder providePrerollAdsCustomParametersBuilder() {
    return prerollAdsCustomParametersBuilderProvider.get();
  }

  @Override
  public PrebidManager providePrebidManager() {
    return prebidManagerProvider.get();
  }

  @Override
  public OkHttpClient provideOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public ObjectToStringConverter provideObjectToStringConverter() {
    return objectToStringConverterProvider.get();
  }

  @Override
  public GoldlayerPrebidRequestProvider provideGoldlayerPrebidRequestProvider() {
    return goldlayerPrebidRequestProviderProvider.get();
  }

  @Override
  public GoldlayerPrebidRepository provideGoldlayerPrebidRepository() {
    return goldlayerPrebidRepositoryProvider.get();
  }

  @Override
  public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return firebaseRemoteConfigProvider.get();
  }

  /**
   * Not part of AppComponent; only code holding a DaggerAppComponent reference can call it.
   */
  public UnityFBConfigRepository provideUnityFBConfigRepository() {
    return unityFBConfigRepositoryProvider.get();
  }

  @Override
  public EndpointConfigUtils provideEndpointConfigUtils() {
    return endpointConfigUtilsProvider.get();
  }

  @Override
  public DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder() {
    return dfpAdsCustomParametersBuilderProvider.get();
  }

  @Override
  public DeviceConfiguration provideDeviceConfiguration() {
    return deviceConfigurationProvider.get();
  }

  @Override
  public DBLiveDataUtils provideDBLiveDataUtils() {
    // Built from the same three scoped repository providers that the repository methods read.
    return dBLiveDataUtilsProvider.get();
  }

  @Override
  public CommentsCommunityLocalRepository provideCommentsCommunityRepository() {
    return commentsCommunityRepositoryProvider.get();
  }

  @Override
  public AssetsDataManager provideAssetsDataManager() {
    return assetsDataManagerProvider.get();
  }

  @Override
  public ArticleSlideshowRepository provideArticleSlideshowRepository() {
    return articleSlideshowRepositoryProvider.get();
  }

  @Override
  public ContentRatingRepository provideArticleRatingRepository() {
    return contentRatingRepositoryProvider.get();
  }

  @Override
  public ArticleDetailDao provideArticleDetailDao() {
    return articleDetailDaoProvider.get();
  }

  @Override
  public CommunityRepository provideArticleCommunityRepository() {
    return communityRepositoryProvider.get();
  }

  @Override
  public ArticleActivityRepository provideArticleActivityRepository() {
    return articleActivityRepositoryProvider.get();
  }

  @Override
  public InMemoryArticleDetailsStorage provideInMemoryArticleDetailsStorage() {
    return inMemoryArticleDetailsStorageProvider.get();
  }

  @Override
  public ApplicationStateManager provideApplicationStateManager() {
    return applicationStateManagerProvider.get();
  }

  @Override
  public CoroutineScope provideAppCoroutineScope() {
    return appCoroutineScopeProvider.get();
  }

  @Override
  public OverlayLostGetFocusDelegate getUpdatesDelegate() {
    return overlayLostGetFocusDelegateProvider.get();
  }

  @Override
  public PreferenceUtils getPreferenceUtils() {
    return preferenceUtilsProvider.get();
  }

  @Override
  public ArticleUseCase getArticleUseCase() {
    // The ArticleModule factory holds the scoped providers themselves, so the repositories it
    // obtains are the instances the repository methods return.
    return articleUseCaseProvider.get();
  }

  @Override
  public CacheDaoWrapper provideCacheDaoWrapper() {
    return cacheDaoWrapperProvider.get();
  }

  @Override
  public UnityStoryService getUnityStoryService() {
    // Like provideUserTestGroupService: a new service object per call over the shared Retrofit.
    return provideRetrofit().create(UnityStoryService.class);
  }

  @Override
  public GrapeshotKeywordsManager provideGrapeshotKeywordsManager() {
    return grapeshotKeywordsManagerProvider.get();
  }

  @Override
  public UnityWeatherInfoManager provideUnityWeatherInfoManager() {
    return unityWeatherInfoManagerProvider.get();
  }

  @Override
  public UnityBrivetroGeoManager provideUnityBrivetroGeoManager() {
    // Built by the stub module with this component on the first call, then cached like the other
    // stubModule bindings.
    return unityBrivetroGeoManagerProvider.get();
  }
}
