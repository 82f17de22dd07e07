package app.injection;

import app.component.AppComponentBase;
import app.component.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * get() casts the component to AppComponentBaseImpl. A null scope from the component throws.
 */
public final class AppCoroutineScopeProvider implements Provider {
  public final AppComponentBase component;

  public AppCoroutineScopeProvider(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Resolved on every get(). Any sharing must come from provideAppCoroutineScope.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) component).provideAppCoroutineScope());
  }
}
