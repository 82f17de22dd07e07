/*
 * Creates a new LeserReporterDescriptionFactory on every get() call, built from the activity
 * component's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class LeserReporterDescriptionFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public LeserReporterDescriptionFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new LeserReporterDescriptionFactory(
        dependencies.appComponent, dependencies.self);
  }
}
