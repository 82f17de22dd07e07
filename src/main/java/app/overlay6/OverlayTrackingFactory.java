package app.overlay6;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import r30.e_2;
import r30.k_2;
import r30.m_2;

public final class OverlayTrackingFactory implements e_2 {
  public final k_2 contextProvider;
  public final k_2 unityTrackingManagerProvider;
  public final k_2 firebaseConfigValuesProvider;

  public OverlayTrackingFactory(k_2 contextProvider,
      k_2 unityTrackingManagerProvider,
      k_2 firebaseConfigValuesProvider) {
    this.contextProvider = contextProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public OverlayTrackingHelper get() {
    // The providers are queried on every get(), so each call returns a new helper. The casts throw
    // ClassCastException if a provider yields another type.
    return newInstance((Context) contextProvider.get(), (UnityTrackingManager) unityTrackingManagerProvider.get(), (FirebaseConfigValuesProvider) firebaseConfigValuesProvider.get());
  }

  public static OverlayTrackingFactory create(
      d70.a_2 contextProvider,
      d70.a_2 unityTrackingManagerProvider,
      d70.a_2 firebaseConfigValuesProvider) {
    // Each d70.a_2 is wrapped with m_2.asDaggerProvider in the same order as the fields.
    return new OverlayTrackingFactory(m_2.asDaggerProvider(contextProvider), m_2.asDaggerProvider(unityTrackingManagerProvider), m_2.asDaggerProvider(firebaseConfigValuesProvider));
  }

  public static OverlayTrackingFactory create(k_2 contextProvider,
      k_2 unityTrackingManagerProvider,
      k_2 firebaseConfigValuesProvider) {
    return new OverlayTrackingFactory(contextProvider, unityTrackingManagerProvider, firebaseConfigValuesProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. The argument order must
   * match the OverlayTrackingHelper constructor.
   */
  public static OverlayTrackingHelper newInstance(Context appContext,
      UnityTrackingManager unityTrackingManager,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new OverlayTrackingHelper(appContext, unityTrackingManager, firebaseConfigValuesProvider);
  }
}
