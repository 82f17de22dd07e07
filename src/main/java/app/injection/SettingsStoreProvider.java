/*
 * Creates SettingsStore objects from the activity component's app component and its self
 * reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class SettingsStoreProvider implements Provider<SettingsStore> {
  public final MainActivityComponent activityComponent;

  public SettingsStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final SettingsStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // A fresh store is constructed on every get; no instance is cached here.
    return new SettingsStore(activityComponent.appComponent, activityComponent.self);
  }
}
