/*
 * Supplies FirebaseAlertManager instances to the dependency graph from an activity provider and a
 * tracking-manager provider. The create overloads only wrap the providers, and nothing is resolved
 * until get() runs. get() reads both providers and passes the results to newInstance, which is the
 * single place the constructor is called.
 */
package ch.valneza.unity.firebase.events.ui;

import android.app.Activity;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds FirebaseAlertManager from the activity and the tracking manager; every get() makes a new
 * manager.
 */
public final class FirebaseAlertManager_Factory implements Factory<FirebaseAlertManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  public FirebaseAlertManager_Factory(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> trackingManagerProvider) {
    this.activityProvider = activityProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public FirebaseAlertManager get() {
    // Java evaluates arguments left to right, so on each call the activity provider is queried
    // before the tracking-manager provider.
    return newInstance(activityProvider.get(), trackingManagerProvider.get());
  }

  public static FirebaseAlertManager_Factory create(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> trackingManagerProvider) {
    return new FirebaseAlertManager_Factory(activityProvider, trackingManagerProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each one through Providers.asDaggerProvider, so both
   * overloads end in the same constructor.
   */
  public static FirebaseAlertManager_Factory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<UnityTrackingManager> trackingManagerProvider) {
    return new FirebaseAlertManager_Factory(Providers.asDaggerProvider(activityProvider),
        Providers.asDaggerProvider(trackingManagerProvider));
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static FirebaseAlertManager newInstance(Activity activity,
      UnityTrackingManager trackingManager) {
    return new FirebaseAlertManager(activity, trackingManager);
  }
}
