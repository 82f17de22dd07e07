/*
 * Creates a new LeserReporterUploadSubcomponentFactory on every get() call, built from the
 * activity component's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class LeserReporterUploadSubcomponentFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public LeserReporterUploadSubcomponentFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new LeserReporterUploadSubcomponentFactory(
        dependencies.appComponent, dependencies.self);
  }
}
