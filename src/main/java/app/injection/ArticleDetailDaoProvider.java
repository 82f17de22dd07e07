/*
 * Adapts the app component's article detail DAO method to the Provider interface, so dependants
 * can fetch the DAO on demand through get().
 */
package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ArticleDetailDaoProvider implements Provider<ArticleDetailDao> {
  public final DaggerAppComponent appComponent;

  public ArticleDetailDaoProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ArticleDetailDao get() {
    // Calls provideArticleDetailDao on every get; a null result throws in the component check
    // instead of being returned.
    return Preconditions.checkNotNullFromComponent(appComponent.provideArticleDetailDao());
  }
}
