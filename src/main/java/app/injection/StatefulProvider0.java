/*
 * Provider that returns a new WidgetBigNewsListSubcomponentFactory on every get, built from the
 * app component's self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class StatefulProvider0 implements Provider {
  public final AppComponent appComponent;

  public StatefulProvider0(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new WidgetBigNewsListSubcomponentFactory(appComponent.self);
  }
}
