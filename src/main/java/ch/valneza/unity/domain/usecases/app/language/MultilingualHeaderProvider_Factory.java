/*
 * Dagger factory for MultilingualHeaderProvider, which needs the current user session info and the
 * domain config. The factory keeps one provider for each, and get() resolves both on every call to
 * build a new instance. The create overloads accept javax.inject or Dagger providers, converting
 * the former, while newInstance takes plain values directly.
 */
package ch.valneza.unity.domain.usecases.app.language;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MultilingualHeaderProvider_Factory implements Factory<MultilingualHeaderProvider> {
  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MultilingualHeaderProvider_Factory(
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MultilingualHeaderProvider get() {
    // Session info is resolved before config on each call, and no instance is cached here.
    return newInstance(userSessionInfoProvider.get(), unityDomainConfigProvider.get());
  }

  public static MultilingualHeaderProvider_Factory create(
      javax.inject.Provider<UnityUserSessionInfo> userSessionInfoProvider,
      javax.inject.Provider<UnityDomainConfig> unityDomainConfigProvider) {
    // Converts both javax.inject providers so get() always works against the Dagger Provider type.
    return new MultilingualHeaderProvider_Factory(Providers.asDaggerProvider(userSessionInfoProvider), Providers.asDaggerProvider(unityDomainConfigProvider));
  }

  public static MultilingualHeaderProvider_Factory create(
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MultilingualHeaderProvider_Factory(userSessionInfoProvider, unityDomainConfigProvider);
  }

  public static MultilingualHeaderProvider newInstance(UnityUserSessionInfo userSessionInfo,
      UnityDomainConfig unityDomainConfig) {
    // Session info comes first, matching the MultilingualHeaderProvider constructor.
    return new MultilingualHeaderProvider(userSessionInfo, unityDomainConfig);
  }
}
