/*
 * Returns a new VideoTrackerFactory on every get, built from the activity component's app
 * component and its self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class VideoViewModelFactory implements Provider {
  public final MainActivityComponent activityComponent;

  public VideoViewModelFactory(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new VideoTrackerFactory(activityComponent.appComponent, activityComponent.self);
  }
}
