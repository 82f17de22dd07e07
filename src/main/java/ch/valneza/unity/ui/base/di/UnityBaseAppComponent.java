/*
 * Lists, as methods without arguments, the objects that a component implementing this interface
 * exposes: endpoint settings, ad parameter builders and prebid use cases, tracking, preferences,
 * dispatchers, repositories and the story service. A caller gets an object by calling the matching
 * method. The interface says nothing of scope, so whether two calls return one instance rests on
 * the implementing component's bindings.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.GrapeshotKeywordsManager;
import ch.valneza.unity.domain.usecases.ads.PrebidManager;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;

/**
 * The library's view of the base component: what its own classes read from it through
 * UnityBaseApplication.provideUnityBaseComponent().
 */
public interface UnityBaseAppComponent {
  EndpointConfigUtils provideEndpointConfigUtils();

  PublisherProvidedIdProvider providePublisherProvidedIdProvider();

  PrerollAdsCustomParametersBuilder providePrerollAdsCustomParametersBuilder();

  // Read by the story component (ch.valneza.unitystory.di.DaggerUnityStoryComponent).
  UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider();

  UnityTrackingManager provideUnityTrackingManager();

  UnityBrivetroManager provideUnityBrivetroManager();

  /**
   * The method's name speaks of article rating, but its return type is ContentRatingRepository;
   * callers must use this name as it stands.
   */
  ContentRatingRepository provideArticleRatingRepository();

  /**
   * Named get rather than provide, like getAppDispatchers below. The prefix does not change what
   * is returned, only what callers write.
   */
  UnityStoryService getUnityStoryService();

  // What the story component hands on to the story's view model (UnityStoryViewModel).
  UnityTargetConfig unityTargetConfig();

  UnityPreferenceUtils provideUnityPreferenceUtils();

  AppDispatchers getAppDispatchers();

  UnityRepository provideUnityRepository();

  WelredorSDKTracker provideWelredorSDKTracker();

  GoldlayerPrebidUseCase provideGoldlayerPrebidUseCase();

  PrebidUseCase providePrebidUseCase();

  // Read by the ad views' injection (ch.valneza.unity.ui.feature.ads.di.UnityAdsDependencies).
  UnityAdsManager provideAdsManager();

  /**
   * Each of these three ad objects has its own method, so a caller that needs only one of them can
   * read it without going through provideAdsManager.
   */
  PrebidManager providePrebidManager();

  GrapeshotKeywordsManager provideGrapeshotKeywordsManager();

  DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder();
}
