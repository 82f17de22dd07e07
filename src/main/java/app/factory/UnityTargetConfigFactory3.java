/*
 * Produces LifestyleDeepLinkHandler objects for Dagger. Its one field is a UnityTargetConfig
 * provider, and every get() fetches a config from it and builds a separate handler through
 * newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory3 implements Factory<LifestyleDeepLinkHandler> {
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory3(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public LifestyleDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory3 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory3(unityTargetConfigProvider);
  }

  /**
   * javax.inject overload, adapted by asDaggerProvider so both creation paths share one field
   * type.
   */
  public static UnityTargetConfigFactory3 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory3(asDaggerProvider(unityTargetConfigProvider));
  }

  /**
   * Lets callers that have a config build a handler without any provider.
   */
  public static LifestyleDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new LifestyleDeepLinkHandler(unityTargetConfig);
  }
}
