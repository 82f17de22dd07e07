/*
 * Dagger factory for NowTeaserTracking. get() fetches a UnityTrackingManager from its provider and
 * builds a new tracker through newInstance. create wraps a provider, and newInstance lets callers
 * that hold a manager build the object directly.
 */
package ch.valneZa.i20Min.utils;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowTeaserTracking_Factory implements Factory<NowTeaserTracking> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public NowTeaserTracking_Factory(Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public NowTeaserTracking get() {
    // A new NowTeaserTracking is made on every call. Whether the tracking manager is shared
    // depends on how its provider is scoped.
    return newInstance(unityTrackingManagerProvider.get());
  }

  public static NowTeaserTracking_Factory create(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new NowTeaserTracking_Factory(unityTrackingManagerProvider);
  }

  public static NowTeaserTracking newInstance(UnityTrackingManager unityTrackingManager) {
    return new NowTeaserTracking(unityTrackingManager);
  }
}
