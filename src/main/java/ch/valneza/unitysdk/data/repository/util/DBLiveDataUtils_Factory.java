/*
 * Dagger factory that assembles DBLiveDataUtils from three repositories: CommunityRepository,
 * ArticleActivityRepository and ContentRatingRepository. Their providers are kept as fields and
 * resolved only when get runs, in that same order. newInstance then passes the three results
 * positionally to the DBLiveDataUtils constructor. Nothing is cached, so each get yields a new
 * object.
 */
package ch.valneza.unitysdk.data.repository.util;

import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DBLiveDataUtils_Factory implements Factory<DBLiveDataUtils> {
  /**
   * The three provider fields are set once at construction and must not be null, since get
   * dereferences each of them without a check.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  public DBLiveDataUtils_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
  }

  @Override
  public DBLiveDataUtils get() {
    // Java evaluates the arguments left to right, so any work done to create the community
    // repository happens before the other two providers are asked.
    return newInstance(communityRepositoryProvider.get(), articleActivityRepositoryProvider.get(), contentRatingRepositoryProvider.get());
  }

  /**
   * Each a_2 is adapted separately through Providers.asDaggerProvider. The arguments are positional and
   * have different types, so they are matched by type and cannot be swapped silently.
   */
  public static DBLiveDataUtils_Factory create(
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      javax.inject.Provider<ContentRatingRepository> contentRatingRepositoryProvider) {
    return new DBLiveDataUtils_Factory(Providers.asDaggerProvider(communityRepositoryProvider), Providers.asDaggerProvider(articleActivityRepositoryProvider), Providers.asDaggerProvider(contentRatingRepositoryProvider));
  }

  /**
   * Stores the providers as given, without wrapping; the argument order is community, article
   * activity, then content rating.
   */
  public static DBLiveDataUtils_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider) {
    return new DBLiveDataUtils_Factory(communityRepositoryProvider, articleActivityRepositoryProvider, contentRatingRepositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold all three repositories.
   */
  public static DBLiveDataUtils newInstance(CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      ContentRatingRepository contentRatingRepository) {
    return new DBLiveDataUtils(communityRepository, articleActivityRepository, contentRatingRepository);
  }
}
