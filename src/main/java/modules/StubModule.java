/*
 * Dagger provider methods for the shared library's repositories, managers and services. The remote
 * config provider takes nothing, and three others take plain parameters (dispatchers, HTTP client
 * with data config, context). All the rest receive the DaggerAppComponent itself and obtain each
 * dependency by calling its methods, so any sharing or scoping of those objects is decided by the
 * component. Remote services are created from the component's Retrofit, and database-backed pieces
 * take their DAOs from the component's UnityDatabase. The ads manager, domain config and
 * remote-config values run through many of the objects built here.
 */
package modules;

import android.content.Context;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unitysdk.data.remote.KilkayaService;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.ContentRatingService;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.TTSUtils;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unitysdk.data.remote.SearchService;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.GoldlayerPrebidRequestProvider;
import ch.valneza.unity.domain.usecases.ads.GrapeshotKeywordsManager;
import ch.valneza.unity.domain.usecases.ads.MelsadexPrebidAdPlacement;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unitysdk.data.remote.GrapeshotService;
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository;
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository;
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.AdConfigService;
import ch.valneza.unitysdk.data.repository.AdConfigRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import component.DaggerAppComponent;
import ch.valneza.unitysdk.data.remote.AdPrebidService;
import ch.valneza.unitysdk.data.repository.GoldlayerPrebidRepository;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import dagger.Module;
import dagger.Provides;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The base component's own bindings: the objects of the shared library that no tenant module
 * tailors. Each method builds its object from the component's other bindings.
 */
@Module
public final class StubModule {
  @Provides
  public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // Returns the Firebase library's default instance, so every injection point shares the same
    // values and fetch state.
    return FirebaseRemoteConfig.getInstance();
  }

  /**
   * The application-wide scope: a failing child does not cancel the others.
   */
  @Provides
  public CoroutineScope provideAppCoroutineScope(AppDispatchers appDispatchers) {
    // SupervisorJob(null) has no parent, so the scope lives until cancelled explicitly; its
    // coroutines run on the default dispatcher unless a launch names another.
    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(appDispatchers.getDefault()));
  }

  /**
   * The back end's base URL comes from the tenant's data config.
   */
  @Provides
  public Retrofit provideRetrofit(OkHttpClient okHttpClient, UnityDataConfig unityDataConfig) {
    // Every service created from this Retrofit shares the client and parses JSON with Gson;
    // baseUrl throws when the configured URL has a path that does not end in a slash.
    return new Retrofit.Builder()
        .baseUrl(unityDataConfig.getNewApiBaseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }

  @Provides
  public UnityAdsManager provideAdsManager(DaggerAppComponent component) {
    // The ad config use case is built inline over a new AdConfigRepository, whose service comes
    // from the component's Retrofit and whose cache is the component's CacheDaoWrapper; the
    // placement gets the dispatchers and endpoint config.
    return new UnityAdsManager(component.context(), component.provideApplicationStateManager(),
        component.getAppDispatchers(),
        new UnityAdConfigUseCase(new AdConfigRepository(component.provideRetrofit().create(AdConfigService.class), component.provideCacheDaoWrapper())),
        component.provideUnityFBConfigValuesProvider(), component.provideGoldlayerPrebidRepository(),
        component.provideGoldlayerPrebidRequestProvider(), component.providePrebidManager(),
        new MelsadexPrebidAdPlacement(component.getAppDispatchers(), component.provideEndpointConfigUtils()));
  }

  @Provides
  public SearchRepository provideSearchRepository(DaggerAppComponent component) {
    // SearchTotalHits is created here for this repository alone rather than taken from the
    // component.
    return new SearchRepository(component.getAppDispatchers(),
        component.provideRetrofit().create(SearchService.class), new SearchTotalHits());
  }

  @Provides
  public TTSManager provideTTSManager(DaggerAppComponent component) {
    // One domain config is read once and passed to both TTSUtils and TTSManager.
    UnityDomainConfig domainConfig = component.provideUnityDomainConfig();
    // TTSUtils reads the shared library's preference store, reached through the app's
    // PreferenceUtils.
    TTSUtils ttsUtils = new TTSUtils(component.getPreferenceUtils().getUnityPreferenceUtils(),
        domainConfig, component.application());
    // The manager receives the component's application coroutine scope, so its coroutines are not
    // tied to a screen.
    return new TTSManager(component.application(), ttsUtils, domainConfig,
        component.provideAppCoroutineScope());
  }

  @Provides
  public ArticleSlideshowRepository provideArticleSlideshowRepository(DaggerAppComponent component) {
    // Retrofit's create returns a new UnityService proxy on each call; the content repository and
    // the weather and geo managers obtain their own the same way.
    return new ArticleSlideshowRepository(component.provideRetrofit().create(UnityService.class));
  }

  @Provides
  public GoldlayerPrebidRepository provideGoldlayerPrebidRepository(DaggerAppComponent component) {
    // Prebid requests go through a service on the same Retrofit, so they share its base URL and
    // HTTP client.
    return new GoldlayerPrebidRepository(component.provideRetrofit().create(AdPrebidService.class));
  }

  @Provides
  public CommentsCommunityLocalRepository provideCommentsCommunityRepository(DaggerAppComponent component) {
    // Only the comment-likes DAO of the component's database is handed over.
    return new CommentsCommunityLocalRepository(component.unityDatabase().commentsLikeDao());
  }

  @Provides
  public UnityDatabase provideUnityDatabase(Context context) {
    // The companion's build creates the database from the Context binding; the other providers
    // reach it through component.unityDatabase().
    return UnityDatabase.Companion.build(context);
  }

  @Provides
  public ApplicationStateManager provideApplicationStateManager(DaggerAppComponent component) {
    return new ApplicationStateManager();
  }

  @Provides
  public UnityBrivetroManager provideUnityBrivetroManager(DaggerAppComponent component) {
    return new UnityBrivetroManager();
  }

  @Provides
  public UserAgentUtils provideUserAgentUtils(DaggerAppComponent component) {
    // The user agent is derived from the application together with the domain config.
    return new UserAgentUtils(component.application(), component.provideUnityDomainConfig());
  }

  @Provides
  public EndpointConfigUtils provideEndpointConfigUtils(DaggerAppComponent component) {
    // Combines remote-config values with the tenant's data config; the ads manager's placement
    // receives the component's instance of it.
    return new EndpointConfigUtils(component.provideUnityFBConfigValuesProvider(), component.provideUnityDataConfig());
  }

  @Provides
  public DeviceConfiguration provideDeviceConfiguration(DaggerAppComponent component) {
    return new DeviceConfiguration(component.application());
  }

  @Provides
  public ArticleDetailDao provideArticleDetailDao(DaggerAppComponent component) {
    // Exposes the database's article-detail DAO as its own binding, which provideUnityRepository
    // takes through the component.
    return component.unityDatabase().articleDetailDao();
  }

  @Provides
  public CacheDaoWrapper provideCacheDaoWrapper(DaggerAppComponent component) {
    // Wraps the cache DAO with the component's object-to-string converter; both the ad config
    // repository and UnityRepository take this wrapper.
    return new CacheDaoWrapper(component.unityDatabase().cacheDao(), component.provideObjectToStringConverter());
  }

  @Provides
  public CommunityRepository provideArticleCommunityRepository(DaggerAppComponent component) {
    // The repository gets the community DAO, the whole database and the application coroutine
    // scope.
    return new CommunityRepository(component.unityDatabase().communityDao(), component.unityDatabase(),
        component.provideAppCoroutineScope());
  }

  @Provides
  public ArticleActivityRepository provideArticleActivityRepository(DaggerAppComponent component) {
    // Fetched once into a local so the state, share and comment DAOs all come from the same
    // database instance.
    UnityDatabase database = component.unityDatabase();
    return new ArticleActivityRepository(database.articleStateDao(), database.articleShareDao(),
        database.articleCommentDao(), component.getAppDispatchers());
  }

  @Provides
  public ContentRatingRepository provideArticleRatingRepository(DaggerAppComponent component) {
    // Pairs a remote rating service from the component's Retrofit with the local rating DAO; a new
    // header provider is made for each repository built.
    return new ContentRatingRepository(component.provideRetrofit().create(ContentRatingService.class),
        component.unityDatabase().articleRatingDao(), new ContentRatingHeaderProvider(),
        component.getAppDispatchers());
  }

  @Provides
  public UnityRepository provideUnityRepository(DaggerAppComponent component) {
    // The content repository combines the remote service, data config, detail DAO, in-memory
    // detail store, converter, cache wrapper and database, in the constructor's order.
    return new UnityRepository(component.provideRetrofit().create(UnityService.class),
        component.provideUnityDataConfig(), component.provideArticleDetailDao(),
        component.provideInMemoryArticleDetailsStorage(), component.provideObjectToStringConverter(),
        component.getAppDispatchers(), component.provideCacheDaoWrapper(), component.unityDatabase());
  }

  /**
   * Kilkaya page views go out in the app's current language, read from the data config's
   * language provider on each event.
   */
  @Provides
  public KilkayaTracking provideKilkayaTracking(DaggerAppComponent component) {
    // The lambda below captures this data config, so the instance is fixed at construction while
    // the language code is looked up anew each time the lambda runs.
    UnityDataConfig dataConfig = component.provideUnityDataConfig();
    // UserInfoUtils is built here over the shared library's preferences and the context, as an
    // instance of its own for this tracker.
    return new KilkayaTracking(component.provideUnityFBConfigValuesProvider(),
        component.provideRetrofit().create(KilkayaService.class),
        () -> dataConfig.getLanguageProvider().getCurrentLanguageCode(),
        new UserInfoUtils(component.getPreferenceUtils().getUnityPreferenceUtils(), component.context()),
        component.getAppDispatchers());
  }

  /**
   * URLs get the user's language parameter from the session the tenant module gives.
   */
  @Provides
  public UrlParamsProcessor provideUrlParamsProcessor(DaggerAppComponent component) {
    // The header provider is created here for this processor alone and combines the session info
    // with the domain config.
    return new UrlParamsProcessor(new MultilingualHeaderProvider(component.provideUnityUserSessionInfo(),
        component.provideUnityDomainConfig()));
  }

  /**
   * The ad requests' custom targeting: session, location, weather, geo segments, keywords and
   * the publisher's ids.
   */
  @Provides
  public DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder(DaggerAppComponent component) {
    // Pulls the ads manager and the weather manager, which itself also takes the ads manager, so
    // both reach it through the component rather than through this module directly.
    return new DfpAdsCustomParametersBuilder(component.context(), component.provideAdsManager(),
        component.provideUnityUserSessionInfo(), component.unityLocationInfo(),
        component.provideUnityWeatherInfoManager(), component.provideUnityBrivetroGeoManager(),
        component.provideUnityDomainConfig(), component.provideUnityFBConfigValuesProvider(),
        component.providePublisherProvidedIdProvider(), component.provideGrapeshotKeywordsManager(),
        component.provideWelredorSDKTracker());
  }

  @Provides
  public GoldlayerPrebidRequestProvider provideGoldlayerPrebidRequestProvider(DaggerAppComponent component) {
    return new GoldlayerPrebidRequestProvider();
  }

  @Provides
  public GrapeshotKeywordsManager provideGrapeshotKeywordsManager(DaggerAppComponent component) {
    // Keyword lookups pair a service from the component's Retrofit with remote-config values.
    return new GrapeshotKeywordsManager(component.provideUnityFBConfigValuesProvider(),
        component.provideRetrofit().create(GrapeshotService.class));
  }

  @Provides
  public UnityWeatherInfoManager provideUnityWeatherInfoManager(DaggerAppComponent component) {
    // A new weather repository over a new UnityService is made on each call; the manager also
    // takes the state manager, location info and the ads manager.
    return new UnityWeatherInfoManager(component.provideApplicationStateManager(), component.getAppDispatchers(),
        new UnityWeatherInfoRepository(component.provideRetrofit().create(UnityService.class)),
        component.unityLocationInfo(), component.provideAdsManager(), component.provideUnityDomainConfig());
  }

  @Provides
  public UnityBrivetroGeoManager provideUnityBrivetroGeoManager(DaggerAppComponent component) {
    // Built like the weather manager: a new geo repository over UnityService, plus the component's
    // manager, domain config and location provider.
    return new UnityBrivetroGeoManager(component.getAppDispatchers(),
        new UnityBrivetroGeoRepository(component.provideRetrofit().create(UnityService.class)),
        component.provideUnityBrivetroManager(), component.provideUnityDomainConfig(),
        component.provideUnityLocationProvider());
  }
}
