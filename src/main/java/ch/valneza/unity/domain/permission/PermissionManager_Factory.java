/*
 * Builds PermissionManager objects bound to an Activity taken from a provider. get fetches the
 * Activity at call time, so each call uses whatever Activity the provider returns then.
 */
package ch.valneza.unity.domain.permission;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Activity> activityProvider;

  public PermissionManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider before storing it, so get only
   * deals with Dagger's Provider.
   */
  public static PermissionManager_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new PermissionManager_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static PermissionManager_Factory create(Provider<Activity> activityProvider) {
    return new PermissionManager_Factory(activityProvider);
  }

  public static PermissionManager newInstance(Activity activity) {
    return new PermissionManager(activity);
  }
}
