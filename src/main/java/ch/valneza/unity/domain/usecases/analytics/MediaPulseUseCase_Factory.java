/*
 * Dagger factory for MediaPulseUseCase whose only dependency is a MediaPulseTracker supplied by a
 * provider.
 */
package ch.valneza.unity.domain.usecases.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPulseUseCase_Factory implements Factory<MediaPulseUseCase> {
  private final Provider<MediaPulseTracker> mediaPulseTrackerProvider;

  public MediaPulseUseCase_Factory(Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    this.mediaPulseTrackerProvider = mediaPulseTrackerProvider;
  }

  @Override
  public MediaPulseUseCase get() {
    // The tracker provider is asked for a value on every get(), and each call returns a new use
    // case around that tracker.
    return newInstance(mediaPulseTrackerProvider.get());
  }

  public static MediaPulseUseCase_Factory create(
      javax.inject.Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    // Wraps the javax.inject provider so it can be kept in the Dagger-typed field.
    return new MediaPulseUseCase_Factory(Providers.asDaggerProvider(mediaPulseTrackerProvider));
  }

  public static MediaPulseUseCase_Factory create(
      Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    return new MediaPulseUseCase_Factory(mediaPulseTrackerProvider);
  }

  public static MediaPulseUseCase newInstance(MediaPulseTracker mediaPulseTracker) {
    return new MediaPulseUseCase(mediaPulseTracker);
  }
}
