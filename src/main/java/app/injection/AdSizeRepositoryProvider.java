package app.injection;

import app.component.AppComponentBase;
import app.component.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdSizeRepositoryProvider implements Provider {
  public final AppComponentBase component;

  public AdSizeRepositoryProvider(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The component is asked again on every get(). A null result throws here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) component).provideAdSizeRepository());
  }
}
