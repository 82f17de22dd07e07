/*
 * Dagger factory for GadgetsDeepLinkHandler: the stored config provider is consulted on each
 * get(), and a new handler is made from its result.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory14 implements Factory<GadgetsDeepLinkHandler> {
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory14(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public GadgetsDeepLinkHandler get() {
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory14 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory14(cfgProvider);
  }

  /**
   * javax.inject variant; asDaggerProvider wraps the argument so both create methods produce the
   * same factory shape.
   */
  public static UnityTargetConfigFactory14 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory14(asDaggerProvider(cfgProvider));
  }

  /**
   * Direct constructor call, free of any provider, which get() also goes through.
   */
  public static GadgetsDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new GadgetsDeepLinkHandler(cfg);
  }
}
