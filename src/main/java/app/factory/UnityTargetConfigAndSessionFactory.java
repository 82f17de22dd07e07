/*
 * Dagger factory that builds a OneLogDeepLinkHandler from three injected values: the Unity target
 * config, the Firebase config values and the user session info. The factory stores only the three
 * providers. Each get() asks every provider for a value and passes the values in that order to
 * newInstance, which constructs a new handler. Whether handlers share the same config or session
 * objects depends on how each provider is scoped.
 */
package app.factory;

import static dagger.internal.Providers.asDaggerProvider;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnityTargetConfigAndSessionFactory implements Factory<OneLogDeepLinkHandler> {
  public final Provider<UnityTargetConfig> configProvider;

  public final Provider<FirebaseConfigValuesProvider> fbConfigProvider;

  public final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  public UnityTargetConfigAndSessionFactory(Provider<UnityTargetConfig> configProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider) {
    this.configProvider = configProvider;
    this.fbConfigProvider = fbConfigProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
  }

  @Override
  public OneLogDeepLinkHandler get() {
    // Java evaluates these arguments left to right, so the providers are called config first, then
    // Firebase values, then session info.
    return newInstance(configProvider.get(), fbConfigProvider.get(), userSessionInfoProvider.get());
  }

  public static UnityTargetConfigAndSessionFactory create(
      Provider<UnityTargetConfig> configProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider) {
    return new UnityTargetConfigAndSessionFactory(configProvider, fbConfigProvider, userSessionInfoProvider);
  }

  /**
   * Overload taking javax.inject providers; asDaggerProvider wraps each one before it reaches the
   * constructor.
   */
  public static UnityTargetConfigAndSessionFactory create(
      javax.inject.Provider<UnityTargetConfig> configProvider,
      javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigProvider,
      javax.inject.Provider<UnityUserSessionInfo> userSessionInfoProvider) {
    return new UnityTargetConfigAndSessionFactory(asDaggerProvider(configProvider), asDaggerProvider(fbConfigProvider), asDaggerProvider(userSessionInfoProvider));
  }

  public static OneLogDeepLinkHandler newInstance(UnityTargetConfig cfg,
      FirebaseConfigValuesProvider fbConfig, UnityUserSessionInfo userSessionInfo) {
    return new OneLogDeepLinkHandler(cfg, fbConfig, userSessionInfo);
  }
}
