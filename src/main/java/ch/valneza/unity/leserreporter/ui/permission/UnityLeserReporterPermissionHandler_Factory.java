/*
 * Builds UnityLeserReporterPermissionHandler from three dependencies: a PermissionManager, an
 * Android Activity and a UnityTrackingManager. get resolves all three providers, in that order, on
 * every call and passes them to newInstance. Each call therefore returns a new handler bound to
 * whichever Activity the provider yields at that moment. The two create methods take either Dagger
 * or javax.inject providers and wrap the latter before calling the constructor.
 */
package ch.valneza.unity.leserreporter.ui.permission;

import android.app.Activity;

import ch.valneza.unity.domain.permission.PermissionManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityLeserReporterPermissionHandler_Factory implements Factory<UnityLeserReporterPermissionHandler> {
  private final Provider<PermissionManager> permissionManagerProvider;

  // The Activity comes through a provider rather than as a stored value, so this factory's fields
  // hold no Activity reference; only the handler it builds receives one.
  private final Provider<Activity> activityProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  public UnityLeserReporterPermissionHandler_Factory(
      Provider<PermissionManager> permissionManagerProvider, Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> trackingManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.activityProvider = activityProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public UnityLeserReporterPermissionHandler get() {
    // Argument order matters here: newInstance expects the permission manager, the activity and
    // the tracking manager, matching the handler's constructor.
    return newInstance(permissionManagerProvider.get(), activityProvider.get(), trackingManagerProvider.get());
  }

  public static UnityLeserReporterPermissionHandler_Factory create(
      Provider<PermissionManager> permissionManagerProvider, Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> trackingManagerProvider) {
    return new UnityLeserReporterPermissionHandler_Factory(permissionManagerProvider, activityProvider, trackingManagerProvider);
  }

  public static UnityLeserReporterPermissionHandler_Factory create(
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<UnityTrackingManager> trackingManagerProvider) {
    return new UnityLeserReporterPermissionHandler_Factory(Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(trackingManagerProvider));
  }

  public static UnityLeserReporterPermissionHandler newInstance(
      PermissionManager permissionManager, Activity activity, UnityTrackingManager trackingManager) {
    return new UnityLeserReporterPermissionHandler(permissionManager, activity, trackingManager);
  }
}
