/*
 * Creates LocalDataSource objects from the activity component's app component and its self
 * reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class LocalDataSourceProvider implements Provider<LocalDataSource> {
  public final MainActivityComponent activityComponent;

  public LocalDataSourceProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final LocalDataSource get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // A new data source is constructed on each get; this provider holds no cached instance.
    return new LocalDataSource(activityComponent.appComponent, activityComponent.self);
  }
}
