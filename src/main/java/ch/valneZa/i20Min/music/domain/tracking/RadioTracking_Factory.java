/*
 * Builds RadioTracking objects for Dagger by taking a UnityTrackingManager and a MediaPulseUseCase
 * from their providers and passing both to the constructor.
 */
package ch.valneZa.i20Min.music.domain.tracking;

import ch.valneza.unity.domain.usecases.analytics.MediaPulseUseCase;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RadioTracking_Factory implements Factory<RadioTracking> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private final Provider<MediaPulseUseCase> mediaPulseUseCaseProvider;

  public RadioTracking_Factory(Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<MediaPulseUseCase> mediaPulseUseCaseProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.mediaPulseUseCaseProvider = mediaPulseUseCaseProvider;
  }

  @Override
  public RadioTracking get() {
    // Each call asks both providers again, so how those providers are bound decides whether the
    // two dependencies are shared or fresh. The RadioTracking itself is new every time.
    return newInstance(unityTrackingManagerProvider.get(), mediaPulseUseCaseProvider.get());
  }

  public static RadioTracking_Factory create(
      javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider,
      javax.inject.Provider<MediaPulseUseCase> mediaPulseUseCaseProvider) {
    // Wraps the javax.inject providers into Dagger's own Provider type, so both create overloads
    // lead to the same constructor.
    return new RadioTracking_Factory(Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(mediaPulseUseCaseProvider));
  }

  public static RadioTracking_Factory create(
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<MediaPulseUseCase> mediaPulseUseCaseProvider) {
    return new RadioTracking_Factory(unityTrackingManagerProvider, mediaPulseUseCaseProvider);
  }

  public static RadioTracking newInstance(UnityTrackingManager unityTrackingManager,
      MediaPulseUseCase mediaPulseUseCase) {
    // Static, so callers that already hold both dependencies can build a RadioTracking without a
    // factory.
    return new RadioTracking(unityTrackingManager, mediaPulseUseCase);
  }
}
