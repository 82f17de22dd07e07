/*
 * Turns a provider of UnityTargetConfig into LeserDeepLinkHandler instances for Dagger, with two
 * create overloads and a static newInstance that skips the provider.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for LeserDeepLinkHandler. Every get() builds a new instance from the current config, and
 * this class keeps no reference to what it returns.
 */
public final class UnityTargetConfigFactory1 implements Factory<LeserDeepLinkHandler> {
  /**
   * Queried on every get(), so a handler built after a config change sees the new config if the
   * provider returns a different object.
   */
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory1(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public LeserDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory1 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory1(unityTargetConfigProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it with asDaggerProvider so the stored field type
   * stays the same.
   */
  public static UnityTargetConfigFactory1 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory1(asDaggerProvider(unityTargetConfigProvider));
  }

  public static LeserDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new LeserDeepLinkHandler(unityTargetConfig);
  }
}
