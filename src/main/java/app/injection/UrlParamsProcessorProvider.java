/*
 * Provider that asks the generated app component for its UrlParamsProcessor on each get call and
 * returns it.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UrlParamsProcessorProvider implements Provider {
  public final DaggerAppComponent appComponent;

  public UrlParamsProcessorProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    UrlParamsProcessor processor = appComponent.provideUrlParamsProcessor();
    // A null result throws NullPointerException here instead of being returned to the consumer.
    Preconditions.checkNotNullFromComponent(processor);
    return processor;
  }
}
