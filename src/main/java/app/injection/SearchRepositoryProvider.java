package app.injection;

import app.component.AppComponentBase;
import app.component.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchRepositoryProvider implements Provider {
  public final AppComponentBase component;

  public SearchRepositoryProvider(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Not cached here. A null repository from the component throws rather than being returned.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) component).provideSearchRepository());
  }
}
