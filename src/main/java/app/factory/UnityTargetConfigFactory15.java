/*
 * Supplies ProfileDeepLinkHandler objects to Dagger. It keeps a provider of UnityTargetConfig, and
 * get() turns the provider's current value into a new handler via newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory15 implements Factory<ProfileDeepLinkHandler> {
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory15(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public ProfileDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory15 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory15(unityTargetConfigProvider);
  }

  /**
   * Bridges a javax.inject provider into Dagger's Provider type with asDaggerProvider, then builds
   * the factory as the other overload does.
   */
  public static UnityTargetConfigFactory15 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory15(asDaggerProvider(unityTargetConfigProvider));
  }

  /**
   * Usable without Dagger when a config is already in hand.
   */
  public static ProfileDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new ProfileDeepLinkHandler(unityTargetConfig);
  }
}
