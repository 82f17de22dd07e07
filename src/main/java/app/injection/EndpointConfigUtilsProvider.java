package app.injection;

import component.AppComponentBase;
import component.CoreComponent;
import dagger.internal.Provider;

public final class EndpointConfigUtilsProvider implements Provider {
  public final CoreComponent appComponent;

  public EndpointConfigUtilsProvider(CoreComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    // Returned as is; unlike the sibling providers, a null value is not rejected here.
    return ((AppComponentBase) appComponent).provideEndpointConfigUtils();
  }
}
