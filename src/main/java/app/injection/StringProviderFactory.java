package app.injection;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import app.component.AppComponent;
import app.component.AppComponentBase;
import ch.valneza.unity.domain.misc.string.StringProvider;
import dagger.internal.Provider;

public final class StringProviderFactory
    implements Provider {

  public final AppComponentBase component;

  public StringProviderFactory(AppComponentBase component) {

    this.component = component;
  }

  @Override
  public StringProvider get() {
    // The field holds the base type, so this cast throws ClassCastException unless an AppComponent
    // was passed.
    AppComponent component = (AppComponent) this.component;
    // A null from the component throws instead of being returned.
    return checkNotNullFromComponent(component.provideStringProvider());
  }
}
