/*
 * Builds an ObservableOverlayTracker from a Context, a UnityTrackingManager and a
 * FirebaseConfigObservableValues. get() reads each of the three providers on every call and
 * forwards the cast values to newInstance, so each call yields a new tracker. The create overloads
 * take Dagger or javax.inject providers; the javax.inject ones are wrapped before they reach the
 * constructor.
 */
package app.overlay6;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObservableOverlayTrackerFactory implements Factory {
  /**
   * Its value is cast to Context and passed as the tracker's appContext argument.
   */
  public final Provider contextProvider;
  public final Provider unityTrackingManagerProvider;
  public final Provider configProvider;

  public ObservableOverlayTrackerFactory(Provider contextProvider,
      Provider unityTrackingManagerProvider,
      Provider configProvider) {
    this.contextProvider = contextProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ObservableOverlayTracker get() {
    // A provider that yields a value of another type throws ClassCastException here, when get() is
    // called, not when the factory is constructed.
    return newInstance((Context) contextProvider.get(), (UnityTrackingManager) unityTrackingManagerProvider.get(), (FirebaseConfigObservableValues) configProvider.get());
  }

  public static ObservableOverlayTrackerFactory create(
      javax.inject.Provider contextProvider,
      javax.inject.Provider unityTrackingManagerProvider,
      javax.inject.Provider configProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, keeping the field order.
    return new ObservableOverlayTrackerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(configProvider));
  }

  public static ObservableOverlayTrackerFactory create(Provider contextProvider,
      Provider unityTrackingManagerProvider,
      Provider configProvider) {
    return new ObservableOverlayTrackerFactory(contextProvider, unityTrackingManagerProvider, configProvider);
  }

  public static ObservableOverlayTracker newInstance(Context appContext,
      UnityTrackingManager unityTrackingManager,
      FirebaseConfigObservableValues config) {
    return new ObservableOverlayTracker(appContext, unityTrackingManager, config);
  }
}
