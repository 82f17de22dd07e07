/*
 * Supplies PlaylistStore objects constructed from the activity component's app component and its
 * self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class PlaylistStoreProvider implements Provider<PlaylistStore> {
  public final MainActivityComponent activityComponent;

  public PlaylistStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final PlaylistStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Each get builds a separate store; repeated calls never return the same instance.
    return new PlaylistStore(activityComponent.appComponent, activityComponent.self);
  }
}
