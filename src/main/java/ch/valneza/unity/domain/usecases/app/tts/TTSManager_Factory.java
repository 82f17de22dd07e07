/*
 * Dagger factory for TTSManager, built from the Application, a TTSUtils helper, the domain config
 * and a CoroutineScope meant for application-wide work. Each dependency has its own provider, and
 * get() resolves all four on every call before passing them to newInstance. The create overload
 * for javax.inject providers adapts each one, while the Dagger overload stores them unchanged.
 * newInstance is the single place that calls the TTSManager constructor.
 */
package ch.valneza.unity.domain.usecases.app.tts;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.TTSUtils;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TTSManager_Factory implements Factory<TTSManager> {
  private final Provider<Application> appProvider;

  private final Provider<TTSUtils> ttsUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * Whether every TTSManager shares one scope depends on how the CoroutineScope binding is
   * provided; this factory just forwards whatever the provider returns.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public TTSManager_Factory(Provider<Application> appProvider,
      Provider<TTSUtils> ttsUtilsProvider, Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appProvider = appProvider;
    this.ttsUtilsProvider = ttsUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public TTSManager get() {
    // Every call builds a new TTSManager from freshly resolved dependencies.
    return newInstance(appProvider.get(), ttsUtilsProvider.get(), unityDomainConfigProvider.get(), applicationScopeProvider.get());
  }

  public static TTSManager_Factory create(javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<TTSUtils> ttsUtilsProvider,
      javax.inject.Provider<UnityDomainConfig> unityDomainConfigProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Wraps all four javax.inject providers, keeping the constructor's parameter order.
    return new TTSManager_Factory(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(ttsUtilsProvider), Providers.asDaggerProvider(unityDomainConfigProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static TTSManager_Factory create(Provider<Application> appProvider,
      Provider<TTSUtils> ttsUtilsProvider, Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new TTSManager_Factory(appProvider, ttsUtilsProvider, unityDomainConfigProvider, applicationScopeProvider);
  }

  public static TTSManager newInstance(Application app, TTSUtils ttsUtils,
      UnityDomainConfig unityDomainConfig, CoroutineScope applicationScope) {
    // Argument order matches the TTSManager constructor: app, TTS utils, config, then scope.
    return new TTSManager(app, ttsUtils, unityDomainConfig, applicationScope);
  }
}
