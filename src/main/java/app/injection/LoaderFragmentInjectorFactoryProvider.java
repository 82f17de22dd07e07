/*
 * Creates a new LoaderFragmentInjectorFactory on every get() call, built from the activity
 * component's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class LoaderFragmentInjectorFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public LoaderFragmentInjectorFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new LoaderFragmentInjectorFactory(
        dependencies.appComponent, dependencies.self);
  }
}
