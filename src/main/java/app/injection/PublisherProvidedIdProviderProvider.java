package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PublisherProvidedIdProviderProvider implements Provider {
  public final DaggerAppComponent component;

  public PublisherProvidedIdProviderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The component must be an DaggerAppComponent, or get() throws ClassCastException. A null
    // from the component also throws.
    return Preconditions.checkNotNullFromComponent(component.providePublisherProvidedIdProvider());
  }
}
