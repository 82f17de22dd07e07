/*
 * Supplies TrackingStore objects built from the activity component's app component and the
 * activity component's self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class TrackingStoreProvider implements Provider<TrackingStore> {
  public final MainActivityComponent activityComponent;

  public TrackingStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final TrackingStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // A new tracking store is constructed on each get; this provider keeps no instance.
    return new TrackingStore(activityComponent.appComponent, activityComponent.self);
  }
}
