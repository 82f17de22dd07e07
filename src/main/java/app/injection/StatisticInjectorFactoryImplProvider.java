/*
 * Each get returns a new StatisticInjectorFactoryImpl built from the activity component's
 * appComponent and self fields; no instance is retained.
 */
package app.injection;

import dagger.internal.Provider;

public final class StatisticInjectorFactoryImplProvider implements Provider<StatisticInjectorFactoryImpl> {
  public final MainActivityComponent component;

  public StatisticInjectorFactoryImplProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public StatisticInjectorFactoryImpl get() {
    return new StatisticInjectorFactoryImpl(component.appComponent, component.self);
  }
}
