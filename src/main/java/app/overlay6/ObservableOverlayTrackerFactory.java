package app.overlay6;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import r30.e_2;
import r30.k_2;
import r30.m_2;

public final class ObservableOverlayTrackerFactory implements e_2 {
  public final k_2 contextProvider;
  public final k_2 unityTrackingManagerProvider;
  public final k_2 configProvider;

  public ObservableOverlayTrackerFactory(k_2 contextProvider,
      k_2 unityTrackingManagerProvider,
      k_2 configProvider) {
    this.contextProvider = contextProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ObservableOverlayTracker get() {
    // Every get() builds a new tracker. The config provider must yield
    // FirebaseConfigObservableValues or the cast throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (UnityTrackingManager) unityTrackingManagerProvider.get(), (FirebaseConfigObservableValues) configProvider.get());
  }

  public static ObservableOverlayTrackerFactory create(
      d70.a_2 contextProvider,
      d70.a_2 unityTrackingManagerProvider,
      d70.a_2 configProvider) {
    // Each d70.a_2 is wrapped with m_2.asDaggerProvider, keeping the field order.
    return new ObservableOverlayTrackerFactory(m_2.asDaggerProvider(contextProvider), m_2.asDaggerProvider(unityTrackingManagerProvider), m_2.asDaggerProvider(configProvider));
  }

  public static ObservableOverlayTrackerFactory create(k_2 contextProvider,
      k_2 unityTrackingManagerProvider,
      k_2 configProvider) {
    return new ObservableOverlayTrackerFactory(contextProvider, unityTrackingManagerProvider, configProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The argument order must match the
   * ObservableOverlayTracker constructor.
   */
  public static ObservableOverlayTracker newInstance(Context appContext,
      UnityTrackingManager unityTrackingManager,
      FirebaseConfigObservableValues config) {
    return new ObservableOverlayTracker(appContext, unityTrackingManager, config);
  }
}
