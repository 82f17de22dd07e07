package app.injection;

import app.component.AppComponentBase;
import app.component.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationStateManagerProvider implements Provider {
  public final AppComponentBase component;

  public ApplicationStateManagerProvider(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Looked up on every get(). A null from the component throws here instead of being returned.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) component).provideApplicationStateManager());
  }
}
