package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentRatingRepositoryProvider implements Provider<ContentRatingRepository> {
  public final AppComponentBase appComponent;

  public ContentRatingRepositoryProvider(AppComponentBase appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ContentRatingRepository get() {
    // Delegates to provideArticleRatingRepository on each call. appComponent must be an
    // AppComponentBaseImpl, and a null result throws.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponent).provideArticleRatingRepository());
  }
}
