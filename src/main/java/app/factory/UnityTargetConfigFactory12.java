/*
 * Dagger factory that supplies a newly built MyViewDeepLinkHandler on every get(), passing it the
 * config its provider returns.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory12 implements Factory<MyViewDeepLinkHandler> {
  /**
   * The factory's sole dependency, read anew on every get() call.
   */
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory12(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public MyViewDeepLinkHandler get() {
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory12 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory12(cfgProvider);
  }

  /**
   * Adapts a javax.inject provider via asDaggerProvider before storing it.
   */
  public static UnityTargetConfigFactory12 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory12(asDaggerProvider(cfgProvider));
  }

  /**
   * Shared construction step for get() and for direct callers.
   */
  public static MyViewDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new MyViewDeepLinkHandler(cfg);
  }
}
