package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Provider;

public final class ArticleSlideshowRepositoryProvider implements Provider<Object> {
  public final AppComponentBase appComponent;

  public ArticleSlideshowRepositoryProvider(AppComponentBase appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    // The result is returned as Object without a null check, so callers must cast it and handle
    // null.
    return ((AppComponentBaseImpl) appComponent).provideArticleSlideshowRepository();
  }
}
