/*
 * Supplies the ArticleActivityRepository held by a DaggerAppComponent, asking the component for it
 * again on every get() call.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import component.DaggerAppComponent;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import dagger.internal.Provider;

public final class ArticleActivityRepositoryProvider
    implements Provider {

  public final DaggerAppComponent component;

  public ArticleActivityRepositoryProvider(DaggerAppComponent component) {

    this.component = component;
  }

  @Override
  public ArticleActivityRepository get() {
    // Throws ClassCastException unless the stored base component is an DaggerAppComponent.
    DaggerAppComponent component = this.component;
    // checkNotNullFromComponent turns a null from provideArticleActivityRepository into a
    // NullPointerException, so a consumer never receives null.
    return checkNotNullFromComponent(
        component.provideArticleActivityRepository());
  }
}
