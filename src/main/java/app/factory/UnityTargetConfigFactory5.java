/*
 * Dagger factory for StatisticsDeepLinkHandler; each get() builds a new handler from the config
 * the stored provider returns.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory5 implements Factory<StatisticsDeepLinkHandler> {
  /**
   * Not read until get() runs, so the config is resolved lazily on each call.
   */
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory5(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public StatisticsDeepLinkHandler get() {
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory5 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory5(cfgProvider);
  }

  /**
   * javax.inject overload, wrapped with asDaggerProvider before the factory is built.
   */
  public static UnityTargetConfigFactory5 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory5(asDaggerProvider(cfgProvider));
  }

  /**
   * Provider-free construction, also reached from get().
   */
  public static StatisticsDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new StatisticsDeepLinkHandler(cfg);
  }
}
