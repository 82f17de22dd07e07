/*
 * Builds an OverlayTrackingHelper from a Context, a UnityTrackingManager and a
 * FirebaseConfigValuesProvider. get() reads each of the three providers on every call, casts the
 * values and forwards them to newInstance, so each call yields a new helper. The create overloads
 * take Dagger or javax.inject providers; the javax.inject ones are wrapped, so both paths reach
 * the same constructor.
 */
package app.overlay6;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OverlayTrackingFactory implements Factory {
  public final Provider contextProvider;
  public final Provider unityTrackingManagerProvider;
  /**
   * This provider supplies the FirebaseConfigValuesProvider instance itself, which is passed as
   * the helper's third argument.
   */
  public final Provider firebaseConfigValuesProvider;

  public OverlayTrackingFactory(Provider contextProvider,
      Provider unityTrackingManagerProvider,
      Provider firebaseConfigValuesProvider) {
    this.contextProvider = contextProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public OverlayTrackingHelper get() {
    // The casts run at get() time, so a provider with the wrong value type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (UnityTrackingManager) unityTrackingManagerProvider.get(), (FirebaseConfigValuesProvider) firebaseConfigValuesProvider.get());
  }

  public static OverlayTrackingFactory create(
      javax.inject.Provider contextProvider,
      javax.inject.Provider unityTrackingManagerProvider,
      javax.inject.Provider firebaseConfigValuesProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider in the same order as the fields.
    return new OverlayTrackingFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(firebaseConfigValuesProvider));
  }

  public static OverlayTrackingFactory create(Provider contextProvider,
      Provider unityTrackingManagerProvider,
      Provider firebaseConfigValuesProvider) {
    return new OverlayTrackingFactory(contextProvider, unityTrackingManagerProvider, firebaseConfigValuesProvider);
  }

  public static OverlayTrackingHelper newInstance(Context appContext,
      UnityTrackingManager unityTrackingManager,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new OverlayTrackingHelper(appContext, unityTrackingManager, firebaseConfigValuesProvider);
  }
}
