/*
 * Builds NowInboxConfig objects for Dagger from a LocaleManager provider and a
 * UnityFBConfigValuesProvider provider. get() resolves both and hands them to newInstance, which
 * calls the NowInboxConfig constructor.
 */
package ch.valneZa.i20Min.domain.config;

import ch.valneZa.i20Min.domain.locale.LocaleManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowInboxConfig_Factory implements Factory<NowInboxConfig> {
  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<UnityFBConfigValuesProvider> configProvider;

  public NowInboxConfig_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NowInboxConfig get() {
    // Each call resolves the providers afresh and constructs a new NowInboxConfig. The locale
    // manager goes first and the config values second, matching the constructor's parameter order.
    return newInstance(localeManagerProvider.get(), configProvider.get());
  }

  public static NowInboxConfig_Factory create(Provider<LocaleManager> localeManagerProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    return new NowInboxConfig_Factory(localeManagerProvider, configProvider);
  }

  /**
   * Lets callers build the config without providers when they already hold both dependencies.
   */
  public static NowInboxConfig newInstance(LocaleManager localeManager,
      UnityFBConfigValuesProvider config) {
    return new NowInboxConfig(localeManager, config);
  }
}
