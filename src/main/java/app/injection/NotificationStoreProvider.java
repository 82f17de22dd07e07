/*
 * Builds NotificationStore instances from the activity component's app component and the activity
 * component's self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class NotificationStoreProvider implements Provider<NotificationStore> {
  public final MainActivityComponent activityComponent;

  public NotificationStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final NotificationStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Nothing is stored, so every get call returns a newly constructed notification store.
    return new NotificationStore(activityComponent.appComponent, activityComponent.self);
  }
}
