/*
 * Each get() returns a new ScreenState built with no arguments, so consumers of this provider
 * never share one instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class ScreenStateProvider
    implements Provider {

  public final MainActivityComponent subcomponentFactory;

  public ScreenStateProvider(MainActivityComponent subcomponentFactory) {

    this.subcomponentFactory = subcomponentFactory;
  }

  @Override
  public ScreenState get() {
    AppComponent component = subcomponentFactory.component;
    return new ScreenState();
  }
}
