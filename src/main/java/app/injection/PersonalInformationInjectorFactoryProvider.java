/*
 * Creates a new PersonalInformationInjectorFactory on every get() call, built from the activity
 * component's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class PersonalInformationInjectorFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public PersonalInformationInjectorFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new PersonalInformationInjectorFactory(
        dependencies.appComponent, dependencies.self);
  }
}
