/*
 * Builds LeserReporterViewModel objects for Dagger from seven providers. Each get call asks six
 * providers for their current values: preferences, the media upload use case, tracking manager,
 * albums provider, target config and location wrapper. The seventh, the tracking metadata, is
 * wrapped as a Lazy, so it is resolved only when the view model first reads it. The static
 * newInstance takes ready-made values, so code that already holds the dependencies can call it
 * directly. No instance is cached here; every get builds a new view model.
 */
package ch.valneza.unity.leserreporter.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.leserreporter.domain.flow.providers.LeserReporterAlbumsProvider;
import ch.valneza.unity.leserreporter.domain.preference.LeserReporterPreferences;
import ch.valneza.unity.leserreporter.domain.upload.LeserMediaUploadUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeserReporterViewModel_Factory implements Factory<LeserReporterViewModel> {
  /**
   * Each field keeps a provider rather than a value, so every view model gets whatever the
   * provider returns at the time get is called.
   */
  private final Provider<LeserReporterPreferences> leserReporterPreferencesProvider;

  private final Provider<LeserMediaUploadUseCase> leserMediaUploadUseCaseProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private final Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  /**
   * Typed only as a wildcard, so the view model receives a raw Lazy and has to cast what it reads
   * from it.
   */
  private final Provider<?> trackMetaProvider;

  public LeserReporterViewModel_Factory(
      Provider<LeserReporterPreferences> leserReporterPreferencesProvider,
      Provider<LeserMediaUploadUseCase> leserMediaUploadUseCaseProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider,
      Provider<?> trackMetaProvider) {
    this.leserReporterPreferencesProvider = leserReporterPreferencesProvider;
    this.leserMediaUploadUseCaseProvider = leserMediaUploadUseCaseProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.leserReporterAlbumsProvider = leserReporterAlbumsProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityLocationWrapperProvider = unityLocationWrapperProvider;
    this.trackMetaProvider = trackMetaProvider;
  }

  /**
   * The provider arguments are read left to right in the same order as the constructor parameters;
   * a provider that throws stops the build before any later provider is asked.
   */
  @Override
  public LeserReporterViewModel get() {
    return newInstance(leserReporterPreferencesProvider.get(), leserMediaUploadUseCaseProvider.get(), unityTrackingManagerProvider.get(), leserReporterAlbumsProvider.get(), unityTargetConfigProvider.get(), unityLocationWrapperProvider.get(), DoubleCheck.lazy(trackMetaProvider));
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static LeserReporterViewModel_Factory create(
      Provider<LeserReporterPreferences> leserReporterPreferencesProvider,
      Provider<LeserMediaUploadUseCase> leserMediaUploadUseCaseProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider,
      Provider<?> trackMetaProvider) {
    return new LeserReporterViewModel_Factory(leserReporterPreferencesProvider, leserMediaUploadUseCaseProvider, unityTrackingManagerProvider, leserReporterAlbumsProvider, unityTargetConfigProvider, unityLocationWrapperProvider, trackMetaProvider);
  }

  /**
   * Variant for javax.inject providers; each is wrapped with Providers.asDaggerProvider and then
   * handled exactly like the overload above.
   */
  public static LeserReporterViewModel_Factory create(
      javax.inject.Provider<LeserReporterPreferences> leserReporterPreferencesProvider,
      javax.inject.Provider<LeserMediaUploadUseCase> leserMediaUploadUseCaseProvider,
      javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider,
      javax.inject.Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider,
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider,
      javax.inject.Provider<UnityLocationWrapper> unityLocationWrapperProvider,
      javax.inject.Provider<?> trackMetaProvider) {
    return new LeserReporterViewModel_Factory(Providers.asDaggerProvider(leserReporterPreferencesProvider), Providers.asDaggerProvider(leserMediaUploadUseCaseProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(leserReporterAlbumsProvider), Providers.asDaggerProvider(unityTargetConfigProvider), Providers.asDaggerProvider(unityLocationWrapperProvider), Providers.asDaggerProvider(trackMetaProvider));
  }

  /**
   * The trackMeta argument must be a Lazy; other dependencies are passed as plain objects, exactly
   * as they are to be used.
   */
  public static LeserReporterViewModel newInstance(
      LeserReporterPreferences leserReporterPreferences,
      LeserMediaUploadUseCase leserMediaUploadUseCase, UnityTrackingManager unityTrackingManager,
      LeserReporterAlbumsProvider leserReporterAlbumsProvider,
      UnityTargetConfig unityTargetConfig, UnityLocationWrapper unityLocationWrapper,
      Lazy trackMeta) {
    return new LeserReporterViewModel(leserReporterPreferences, leserMediaUploadUseCase, unityTrackingManager, leserReporterAlbumsProvider, unityTargetConfig, unityLocationWrapper, trackMeta);
  }
}
