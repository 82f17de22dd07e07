/*
 * Produces CacheStore instances from the activity component's app component and its self
 * reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class CacheStoreProvider implements Provider<CacheStore> {
  public final MainActivityComponent activityComponent;

  public CacheStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final CacheStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Constructs a new store on every get call; no instance is reused.
    return new CacheStore(activityComponent.appComponent, activityComponent.self);
  }
}
