/*
 * Creates a new LeserReporterFragmentFactory on every get() call, built from the activity
 * component's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class LeserReporterFragmentFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public LeserReporterFragmentFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new LeserReporterFragmentFactory(
        dependencies.appComponent, dependencies.self);
  }
}
