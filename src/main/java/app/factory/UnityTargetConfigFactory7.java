/*
 * Dagger factory for LoginSuccessDeepLinkHandler whose single dependency is a UnityTargetConfig
 * provider; each time, get() pulls a config from it and constructs a new handler via newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory7 implements Factory<LoginSuccessDeepLinkHandler> {
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory7(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public LoginSuccessDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory7 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory7(unityTargetConfigProvider);
  }

  /**
   * Variant for javax.inject providers; asDaggerProvider converts the argument before the factory
   * is built.
   */
  public static UnityTargetConfigFactory7 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory7(asDaggerProvider(unityTargetConfigProvider));
  }

  /**
   * Builds the handler straight from a config, bypassing the provider.
   */
  public static LoginSuccessDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new LoginSuccessDeepLinkHandler(unityTargetConfig);
  }
}
