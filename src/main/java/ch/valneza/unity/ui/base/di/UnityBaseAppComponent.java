package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

/**
 * The library's view of the base component: what its own classes read from it through
 * UnityBaseApplication.provideUnityBaseComponent().
 */
public interface UnityBaseAppComponent {
  EndpointConfigUtils provideEndpointConfigUtils();

  PublisherProvidedIdProvider providePublisherProvidedIdProvider();

  PrerollAdsCustomParametersBuilder providePrerollAdsCustomParametersBuilder();
}
