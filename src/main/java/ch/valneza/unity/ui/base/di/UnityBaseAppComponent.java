package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.data.remote.UnityStoryService;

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

  ContentRatingRepository provideArticleRatingRepository();

  UnityStoryService getUnityStoryService();
}
