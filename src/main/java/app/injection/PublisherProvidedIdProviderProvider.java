package app.injection;

import app.component.AppComponentBase;
import app.component.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PublisherProvidedIdProviderProvider implements Provider {
  public final AppComponentBase component;

  public PublisherProvidedIdProviderProvider(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The component must be an AppComponentBaseImpl, or get() throws ClassCastException. A null
    // from the component also throws.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) component).providePublisherProvidedIdProvider());
  }
}
