/*
 * Assembles the player feed use case from four dependencies: the article detail DAO, the article
 * use case, the remote config values and the community use case. get() resolves the providers in
 * that order and passes the results by position to newInstance(), which calls the constructor.
 * Since the four types differ, the compiler catches any mix-up in argument order. Each get()
 * builds a new use case.
 */
package ch.valneZa.i20Min.nowPlayer.domain.usecase;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPlayerFeedUseCase_Factory implements Factory<NewPlayerFeedUseCase> {
  public final Provider<ArticleDetailDao> articleDetailDaoProvider;

  public final Provider<ArticleUseCase> articleUseCaseProvider;

  public final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;

  /**
   * Despite its name, this provider supplies a NowCommunityUseCase, not a repository. That use
   * case's own factory builds it from the community repository.
   */
  public final Provider<NowCommunityUseCase> communityRepositoryProvider;

  public NewPlayerFeedUseCase_Factory(Provider<ArticleDetailDao> articleDetailDaoProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider,
      Provider<NowCommunityUseCase> communityRepositoryProvider) {
    this.articleDetailDaoProvider = articleDetailDaoProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public NewPlayerFeedUseCase get() {
    // The community use case is requested last, so any work its provider does runs only after the
    // other three dependencies have been resolved.
    return newInstance(articleDetailDaoProvider.get(), articleUseCaseProvider.get(), fbConfigValuesProvider.get(), communityRepositoryProvider.get());
  }

  public static NewPlayerFeedUseCase_Factory create(
      Provider<ArticleDetailDao> articleDetailDaoProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider,
      Provider<NowCommunityUseCase> communityRepositoryProvider) {
    return new NewPlayerFeedUseCase_Factory(articleDetailDaoProvider, articleUseCaseProvider, fbConfigValuesProvider, communityRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the use case without providers.
   */
  public static NewPlayerFeedUseCase newInstance(ArticleDetailDao articleDetailDao,
      ArticleUseCase articleUseCase, FirebaseConfigValuesProvider fbConfigValuesProvider,
      NowCommunityUseCase communityRepository) {
    return new NewPlayerFeedUseCase(articleDetailDao, articleUseCase, fbConfigValuesProvider, communityRepository);
  }
}
