/*
 * Dagger factory producing a new BetaTestDeepLinkHandler on each get(), each one built from the
 * UnityTargetConfig that the stored provider returns at that moment.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory10 implements Factory<BetaTestDeepLinkHandler> {
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory10(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public BetaTestDeepLinkHandler get() {
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory10 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory10(cfgProvider);
  }

  /**
   * javax.inject overload; the provider is adapted with asDaggerProvider and otherwise behaves
   * like the first create.
   */
  public static UnityTargetConfigFactory10 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory10(asDaggerProvider(cfgProvider));
  }

  /**
   * Direct construction path with no provider involved, also used by get().
   */
  public static BetaTestDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new BetaTestDeepLinkHandler(cfg);
  }
}
