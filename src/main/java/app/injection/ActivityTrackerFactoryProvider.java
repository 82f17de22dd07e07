/*
 * Supplies a new ActivityTrackerFactory on every get, built from the activity component's app
 * component and its self reference; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class ActivityTrackerFactoryProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public ActivityTrackerFactoryProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ActivityTrackerFactory(activityComponent.appComponent, activityComponent.self);
  }
}
