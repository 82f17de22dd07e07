package app.injection;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import component.DaggerAppComponent;
import ch.valneza.unity.domain.misc.string.StringProvider;
import dagger.internal.Provider;

public final class StringProviderFactory
    implements Provider {

  public final DaggerAppComponent component;

  public StringProviderFactory(DaggerAppComponent component) {

    this.component = component;
  }

  @Override
  public StringProvider get() {
    // The field holds the base type, so this cast throws ClassCastException unless an DaggerAppComponent
    // was passed.
    DaggerAppComponent component = this.component;
    // A null from the component throws instead of being returned.
    return checkNotNullFromComponent(component.provideStringProvider());
  }
}
