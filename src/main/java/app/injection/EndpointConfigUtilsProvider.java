/*
 * Provider that forwards each get call to the generated app component's endpoint config utils
 * method and returns that result directly.
 */
package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Provider;

public final class EndpointConfigUtilsProvider implements Provider {
  public final DaggerAppComponent appComponent;

  public EndpointConfigUtilsProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return appComponent.provideEndpointConfigUtils();
  }
}
