/*
 * Dagger factory that builds a new AuthorDeepLinkHandler on each get() from the UnityTargetConfig
 * its provider returns at that moment.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory8 implements Factory<AuthorDeepLinkHandler> {
  /**
   * The only field; no handler is stored between calls.
   */
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory8(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public AuthorDeepLinkHandler get() {
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory8 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory8(cfgProvider);
  }

  /**
   * javax.inject overload, converted through asDaggerProvider.
   */
  public static UnityTargetConfigFactory8 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory8(asDaggerProvider(cfgProvider));
  }

  /**
   * Provider-free path to the same handler, shared with get().
   */
  public static AuthorDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new AuthorDeepLinkHandler(cfg);
  }
}
