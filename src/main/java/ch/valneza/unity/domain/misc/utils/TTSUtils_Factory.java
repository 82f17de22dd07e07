/*
 * Builds TTSUtils from three inputs: preference utilities, the domain config and the Application.
 * The factory stores only providers. get resolves all three at call time, in the order preference
 * utilities, config, Application, and passes them to newInstance, the single place the TTSUtils
 * constructor is called. The two create overloads differ only in the provider type they accept.
 */
package ch.valneza.unity.domain.misc.utils;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TTSUtils_Factory implements Factory<TTSUtils> {
  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * Named contextProvider but typed as Application. It fills the constructor's context parameter.
   */
  private final Provider<Application> contextProvider;

  public TTSUtils_Factory(Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSUtils get() {
    return newInstance(unityPreferenceUtilsProvider.get(), unityDomainConfigProvider.get(), contextProvider.get());
  }

  public static TTSUtils_Factory create(
      javax.inject.Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      javax.inject.Provider<UnityDomainConfig> unityDomainConfigProvider,
      javax.inject.Provider<Application> contextProvider) {
    return new TTSUtils_Factory(Providers.asDaggerProvider(unityPreferenceUtilsProvider),
        Providers.asDaggerProvider(unityDomainConfigProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static TTSUtils_Factory create(
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    return new TTSUtils_Factory(unityPreferenceUtilsProvider, unityDomainConfigProvider, contextProvider);
  }

  /**
   * Arguments are positional and must match the TTSUtils constructor order, with the Application
   * context last.
   */
  public static TTSUtils newInstance(UnityPreferenceUtils unityPreferenceUtils,
      UnityDomainConfig unityDomainConfig, Application context) {
    return new TTSUtils(unityPreferenceUtils, unityDomainConfig, context);
  }
}
