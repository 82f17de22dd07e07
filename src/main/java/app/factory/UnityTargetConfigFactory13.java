/*
 * Builds CommentsHistoryDeepLinkHandler instances for Dagger from a UnityTargetConfig provider;
 * each get() fetches the config and constructs a fresh handler through newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory13 implements Factory<CommentsHistoryDeepLinkHandler> {
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory13(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public CommentsHistoryDeepLinkHandler get() {
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory13 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory13(cfgProvider);
  }

  /**
   * Overload for javax.inject providers, converted with asDaggerProvider so the field keeps
   * Dagger's provider type.
   */
  public static UnityTargetConfigFactory13 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory13(asDaggerProvider(cfgProvider));
  }

  /**
   * Static construction used both by get() and by code that already has a config.
   */
  public static CommentsHistoryDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new CommentsHistoryDeepLinkHandler(cfg);
  }
}
