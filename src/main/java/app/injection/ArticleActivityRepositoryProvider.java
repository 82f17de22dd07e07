package app.injection;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import app.component.AppComponent;
import app.component.AppComponentBase;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import dagger.internal.Provider;

public final class ArticleActivityRepositoryProvider
    implements Provider {

  public final AppComponentBase component;

  public ArticleActivityRepositoryProvider(AppComponentBase component) {

    this.component = component;
  }

  @Override
  public ArticleActivityRepository get() {
    // Throws ClassCastException unless the stored base component is an AppComponent.
    AppComponent component = (AppComponent) this.component;
    // A null repository from the component throws instead of being returned.
    return checkNotNullFromComponent(
        component.provideArticleActivityRepository());
  }
}
