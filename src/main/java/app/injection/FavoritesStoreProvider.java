/*
 * Supplies FavoritesStore instances built from the activity component's app component and its self
 * reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class FavoritesStoreProvider implements Provider<FavoritesStore> {
  public final MainActivityComponent activityComponent;

  public FavoritesStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final FavoritesStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Each get call constructs a fresh store; callers never share an instance through this
    // provider.
    return new FavoritesStore(activityComponent.appComponent, activityComponent.self);
  }
}
