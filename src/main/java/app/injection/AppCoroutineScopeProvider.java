package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * get() casts the component to DaggerAppComponent. A null scope from the component throws.
 */
public final class AppCoroutineScopeProvider implements Provider {
  public final DaggerAppComponent component;

  public AppCoroutineScopeProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Resolved on every get(). Any sharing must come from provideAppCoroutineScope.
    return Preconditions.checkNotNullFromComponent(component.provideAppCoroutineScope());
  }
}
