/*
 * Declares the provision methods through which the app reads the shared objects of one component
 * instance, built from the stub, base, article, tracking and tenant modules named in @Component.
 * Each method returns what DaggerAppComponent's provider for that type yields. Most results are
 * cached after the first call, but some methods return a new object or ask a module on every call,
 * as noted per method. Callers must go through one component instance for the cached objects to be
 * shared.
 */
package component;

import overlay.OverlayLostGetFocusDelegate;
import ch.valneZa.design.effects.SurfaceBlur;
import ch.valneZa.design.events.DesignSchemeUpdateEvent;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.config.UnityExternalEmailConfig;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.GoldlayerPrebidRequestProvider;
import ch.valneza.unity.domain.usecases.ads.GrapeshotKeywordsManager;
import ch.valneza.unity.domain.usecases.ads.PrebidManager;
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
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.UserTestGroupService;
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
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unity.domain.di.UnityTrackingModule;
import ch.valneza.unity.ui.base.di.BaseUnityModule;
import ch.valneza.unity.ui.feature.articles.di.ArticleModule;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.Component;
import kotlinx.coroutines.CoroutineScope;
import modules.StubModule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The base component: the shared objects of the app, built once by
 * BaseApplication.provideBaseComponent (DaggerAppComponent) and read by the app component and
 * the injectors through these provision methods.
 */
@Component(modules = {StubModule.class, BaseUnityModule.class, ArticleModule.class,
    UnityTrackingModule.class, UnityTenantSpecificModule.class})
public interface AppComponent extends UnityBaseAppComponent {
  // Built by the tracking module's provider method, which takes no arguments, and cached on the
  // first request.
  UnityTrackingManager provideUnityTrackingManager();

  // Built from the converter, the preferences, the remote config, the dispatchers, the data config
  // and the remote-config repository; PrebidManager and both prebid use cases receive this same
  // object.
  FirebaseConfigValuesProvider getFirebaseConfigValuesProvider();

  KilkayaTracking getKilkayaTracking();

  // Not stored on its own: read from the target config's data config on each call. The OkHttp
  // client, Retrofit and UnityPreferenceUtils take it once, when they are first built.
  UnityDataConfig provideUnityDataConfig();

  DesignSchemeUpdateEvent getDesignSchemeUpdateEvent();

  UserAgentUtils provideUserAgentUtils();

  UnityPushApi getUnityPushApi();

  SurfaceBlur getSurfaceBlur();

  AppDispatchers getAppDispatchers();

  // Shares one PublisherProvidedIdProvider with providePrebidManager, so both read the same id
  // source.
  WelredorSDKTracker provideWelredorSDKTracker();

  UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider();

  StringProvider provideStringProvider();

  UnityAdsManager provideAdsManager();

  UnityExternalEmailConfig getUnityExternalEmailConfig();

  // Each call makes a new Retrofit service object over the shared provideRetrofit instance, so two
  // calls return two distinct objects.
  UserTestGroupService provideUserTestGroupService();

  UrlParamsProcessor provideUrlParamsProcessor();

  // Asked of the tenant module on every call and checked non-null; a null from the module throws
  // instead of being returned.
  UnityUserSessionInfo provideUnityUserSessionInfo();

  UnityRepository provideUnityRepository();

  UnityLocationWrapper provideUnityLocationProvider();

  // Read from the target config's domain config on each call, like provideUnityDataConfig.
  UnityDomainConfig provideUnityDomainConfig();

  UnityBrivetroManager provideUnityBrivetroManager();

  TTSManager provideTTSManager();

  SearchRepository provideSearchRepository();

  // One cached Retrofit built on the provideOkHttpClient client; provideUserTestGroupService and
  // getUnityStoryService create their services from it.
  Retrofit provideRetrofit();

  PrebidManager providePrebidManager();

  OkHttpClient provideOkHttpClient();

  ObjectToStringConverter provideObjectToStringConverter();

  GoldlayerPrebidRequestProvider provideGoldlayerPrebidRequestProvider();

  GoldlayerPrebidRepository provideGoldlayerPrebidRepository();

  FirebaseRemoteConfig provideFirebaseRemoteConfig();

  DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder();

  DeviceConfiguration provideDeviceConfiguration();

  // Built on the same repository instances that provideArticleCommunityRepository,
  // provideArticleActivityRepository and provideArticleRatingRepository return.
  DBLiveDataUtils provideDBLiveDataUtils();

  CommentsCommunityLocalRepository provideCommentsCommunityRepository();

  AssetsDataManager provideAssetsDataManager();

  ArticleSlideshowRepository provideArticleSlideshowRepository();

  ContentRatingRepository provideArticleRatingRepository();

  ArticleDetailDao provideArticleDetailDao();

  CommunityRepository provideArticleCommunityRepository();

  ArticleActivityRepository provideArticleActivityRepository();

  ApplicationStateManager provideApplicationStateManager();

  InMemoryArticleDetailsStorage provideInMemoryArticleDetailsStorage();

  // Built by the stub module on the getAppDispatchers dispatchers and held for the life of the
  // component.
  CoroutineScope provideAppCoroutineScope();

  OverlayLostGetFocusDelegate getUpdatesDelegate();

  PreferenceUtils getPreferenceUtils();

  // Assembled from the repositories, the firebase config values, the assets manager, the target
  // config, the cache wrapper and the dispatchers that this component also exposes.
  ArticleUseCase getArticleUseCase();

  CacheDaoWrapper provideCacheDaoWrapper();

  // Like provideUserTestGroupService, returns a new service object on each call.
  UnityStoryService getUnityStoryService();

  GrapeshotKeywordsManager provideGrapeshotKeywordsManager();

  UnityWeatherInfoManager provideUnityWeatherInfoManager();

  UnityBrivetroGeoManager provideUnityBrivetroGeoManager();
}
