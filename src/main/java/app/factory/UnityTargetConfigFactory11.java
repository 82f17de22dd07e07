/*
 * Creates CockpitDeepLinkHandler objects for Dagger. Its only state is a UnityTargetConfig
 * provider, and get() reads it and delegates to newInstance, so every call yields a separate
 * handler.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory11 implements Factory<CockpitDeepLinkHandler> {
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory11(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public CockpitDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory11 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory11(unityTargetConfigProvider);
  }

  /**
   * Same as the other create, after the javax.inject provider is converted with asDaggerProvider.
   */
  public static UnityTargetConfigFactory11 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory11(asDaggerProvider(unityTargetConfigProvider));
  }

  /**
   * Callers that already hold a config can build the handler here without a provider.
   */
  public static CockpitDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new CockpitDeepLinkHandler(unityTargetConfig);
  }
}
