/*
 * Dagger factory for SettingsDeepLinkHandler that depends only on a provider of UnityTargetConfig,
 * offering two create overloads and a provider-free newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a fresh SettingsDeepLinkHandler on each get(); nothing is cached here.
 */
public final class UnityTargetConfigFactory2 implements Factory<SettingsDeepLinkHandler> {
  public final Provider<UnityTargetConfig> cfgProvider;

  public UnityTargetConfigFactory2(Provider<UnityTargetConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public SettingsDeepLinkHandler get() {
    // The config comes from the provider at call time, so each handler reflects whatever that
    // provider returns then.
    return newInstance(cfgProvider.get());
  }

  public static UnityTargetConfigFactory2 create(Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory2(cfgProvider);
  }

  /**
   * Converts a javax.inject provider with asDaggerProvider before constructing the factory.
   */
  public static UnityTargetConfigFactory2 create(
      javax.inject.Provider<UnityTargetConfig> cfgProvider) {
    return new UnityTargetConfigFactory2(asDaggerProvider(cfgProvider));
  }

  public static SettingsDeepLinkHandler newInstance(UnityTargetConfig cfg) {
    return new SettingsDeepLinkHandler(cfg);
  }
}
