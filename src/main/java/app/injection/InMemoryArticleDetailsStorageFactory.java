/*
 * Supplies the in-memory article details storage by passing each get on to the DaggerAppComponent;
 * whether callers share one storage depends on that accessor.
 */
package app.injection;

import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InMemoryArticleDetailsStorageFactory implements Provider<InMemoryArticleDetailsStorage> {
  public final component.DaggerAppComponent componentImpl;

  public InMemoryArticleDetailsStorageFactory(component.DaggerAppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public InMemoryArticleDetailsStorage get() {
    // A null storage throws NullPointerException here.
    return Preconditions.checkNotNullFromComponent(componentImpl.provideInMemoryArticleDetailsStorage());
  }
}
