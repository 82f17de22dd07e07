/*
 * Provider that returns a new WidgetNewsUpdateSmallServiceSubcomponentFactory on every get, built
 * from the app component's self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class StatefulProviderK implements Provider {
  public final AppComponent appComponent;

  public StatefulProviderK(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new WidgetNewsUpdateSmallServiceSubcomponentFactory(appComponent.self);
  }
}
