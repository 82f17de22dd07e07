/*
 * Dagger factory that turns a UnityTargetConfig provider into QuizDeepLinkHandler objects; get()
 * reads the provider and passes the config to newInstance, giving a distinct handler per call.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigFactory16 implements Factory<QuizDeepLinkHandler> {
  /**
   * Stored as given; the factory never caches what it returns.
   */
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityTargetConfigFactory16(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public QuizDeepLinkHandler get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static UnityTargetConfigFactory16 create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory16(unityTargetConfigProvider);
  }

  /**
   * Wraps a javax.inject provider with asDaggerProvider so it fits the stored field.
   */
  public static UnityTargetConfigFactory16 create(
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityTargetConfigFactory16(asDaggerProvider(unityTargetConfigProvider));
  }

  /**
   * Also callable directly with a ready config.
   */
  public static QuizDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new QuizDeepLinkHandler(unityTargetConfig);
  }
}
