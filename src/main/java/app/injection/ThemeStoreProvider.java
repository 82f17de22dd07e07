/*
 * Builds ThemeStore instances from the activity component's app component and its self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class ThemeStoreProvider implements Provider<ThemeStore> {
  public final MainActivityComponent activityComponent;

  public ThemeStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final ThemeStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Nothing is cached, so every get call constructs its own theme store.
    return new ThemeStore(activityComponent.appComponent, activityComponent.self);
  }
}
