/*
 * Connects a UnityTargetConfig provider to IxteTroDeepLinkHandler creation for Dagger, through two
 * create overloads and a static newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for IxteTroDeepLinkHandler; each get() builds a new handler from the provided
 * config.
 */
public final class UnityTargetConfigFactory6 implements Factory<IxteTroDeepLinkHandler> {
  /**
   * This is the factory's only state; it holds no handler between calls.
   */
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory6(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public IxteTroDeepLinkHandler get() {
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory6 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory6(cfgProvider);
  }

  /**
   * Adapts a javax.inject provider with asDaggerProvider so it can be stored in the Dagger-typed
   * field.
   */
  public static UnityTargetConfigFactory6 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory6(asDaggerProvider(cfgProvider));
  }

  /**
   * Can be called directly when a config is already available.
   */
  public static IxteTroDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new IxteTroDeepLinkHandler(cfg);
  }
}
