package app.injection;

import app.component.AppComponentBase;
import app.component.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RetrofitProvider implements Provider {
  public final AppComponentBase component;

  public RetrofitProvider(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each get() asks the component again. A null result throws instead of being returned.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) component).provideRetrofit());
  }
}
