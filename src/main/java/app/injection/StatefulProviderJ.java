/*
 * Provider that returns a new WidgetNewsUpdateBigSubcomponentFactory on every get, built from the
 * app component's self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class StatefulProviderJ implements Provider {
  public final AppComponent appComponent;

  public StatefulProviderJ(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new WidgetNewsUpdateBigSubcomponentFactory(appComponent.self);
  }
}
