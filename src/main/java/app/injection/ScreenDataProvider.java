/*
 * Each get() returns a new ScreenDataHolder built from the MainActivityComponent's appComponent
 * and self fields, read at the time of the call.
 */
package app.injection;

import dagger.internal.Provider;

public final class ScreenDataProvider
    implements Provider {

  public final MainActivityComponent subcomponentFactory;

  public ScreenDataProvider(MainActivityComponent subcomponentFactory) {

    this.subcomponentFactory = subcomponentFactory;
  }

  @Override
  public ScreenDataHolder get() {

    return new ScreenDataHolder(
        subcomponentFactory.appComponent, subcomponentFactory.self);
  }
}
