package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentRatingRepositoryProvider implements Provider<ContentRatingRepository> {
  public final DaggerAppComponent appComponent;

  public ContentRatingRepositoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ContentRatingRepository get() {
    // Delegates to provideArticleRatingRepository on each call. appComponent must be an
    // DaggerAppComponent, and a null result throws.
    return Preconditions.checkNotNullFromComponent(appComponent.provideArticleRatingRepository());
  }
}
