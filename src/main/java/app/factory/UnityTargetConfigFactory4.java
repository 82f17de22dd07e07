/*
 * Dagger factory yielding LoginDeepLinkHandler instances; get() queries the stored
 * UnityTargetConfig provider and hands the result to newInstance, so no two calls return the same
 * handler.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory4 implements Factory<LoginDeepLinkHandler> {
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory4(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public LoginDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory4 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory4(unityTargetConfigProvider);
  }

  /**
   * Accepts a javax.inject provider and converts it with asDaggerProvider, otherwise matching the
   * Dagger-provider overload.
   */
  public static UnityTargetConfigFactory4 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory4(asDaggerProvider(unityTargetConfigProvider));
  }

  /**
   * Static builder shared by get() and by callers that already own a config.
   */
  public static LoginDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new LoginDeepLinkHandler(unityTargetConfig);
  }
}
