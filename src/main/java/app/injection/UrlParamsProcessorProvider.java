package app.injection;

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import component.AppComponentBase;
import component.CoreComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Resolves the URL params processor from the base component on every get.
 */
public final class UrlParamsProcessorProvider implements Provider {
  public final CoreComponent appComponent;

  public UrlParamsProcessorProvider(CoreComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    UrlParamsProcessor processor = ((AppComponentBase) appComponent).provideUrlParamsProcessor();
    // A null result throws NullPointerException.
    Preconditions.checkNotNullFromComponent(processor);
    return processor;
  }
}
