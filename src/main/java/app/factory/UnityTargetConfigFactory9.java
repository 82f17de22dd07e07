/*
 * Supplies LogoutDeepLinkHandler objects to Dagger; get() fetches a UnityTargetConfig from the
 * stored provider and builds a distinct handler from it through newInstance.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory9 implements Factory<LogoutDeepLinkHandler> {
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory9(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public LogoutDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory9 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory9(unityTargetConfigProvider);
  }

  /**
   * Takes a javax.inject provider and adapts it with asDaggerProvider, so the factory stores a
   * Dagger provider either way.
   */
  public static UnityTargetConfigFactory9 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory9(asDaggerProvider(unityTargetConfigProvider));
  }

  /**
   * Direct constructor route for callers that already hold a config.
   */
  public static LogoutDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new LogoutDeepLinkHandler(unityTargetConfig);
  }
}
