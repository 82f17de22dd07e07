package ch.valneza.unitysdk.data.repository.util;

import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;

import d70.a_2;

import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Needs three repository providers. Each get() calls all three in the order community, article
 * activity, content rating, and returns a new DBLiveDataUtils.
 */
public final class DBLiveDataUtils_Factory implements e_2<DBLiveDataUtils> {
  private final k_2<CommunityRepository> communityRepositoryProvider;

  private final k_2<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final k_2<ContentRatingRepository> contentRatingRepositoryProvider;

  public DBLiveDataUtils_Factory(k_2<CommunityRepository> communityRepositoryProvider,
      k_2<ArticleActivityRepository> articleActivityRepositoryProvider,
      k_2<ContentRatingRepository> contentRatingRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
  }

  @Override
  public DBLiveDataUtils get() {
    return newInstance(communityRepositoryProvider.get(), articleActivityRepositoryProvider.get(), contentRatingRepositoryProvider.get());
  }

  /**
   * Each a_2 is adapted separately through m_2.asDaggerProvider. The arguments are positional and
   * have different types, so they are matched by type and cannot be swapped silently.
   */
  public static DBLiveDataUtils_Factory create(
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ArticleActivityRepository> articleActivityRepositoryProvider,
      a_2<ContentRatingRepository> contentRatingRepositoryProvider) {
    return new DBLiveDataUtils_Factory(m_2.asDaggerProvider(communityRepositoryProvider), m_2.asDaggerProvider(articleActivityRepositoryProvider), m_2.asDaggerProvider(contentRatingRepositoryProvider));
  }

  public static DBLiveDataUtils_Factory create(
      k_2<CommunityRepository> communityRepositoryProvider,
      k_2<ArticleActivityRepository> articleActivityRepositoryProvider,
      k_2<ContentRatingRepository> contentRatingRepositoryProvider) {
    return new DBLiveDataUtils_Factory(communityRepositoryProvider, articleActivityRepositoryProvider, contentRatingRepositoryProvider);
  }

  public static DBLiveDataUtils newInstance(CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      ContentRatingRepository contentRatingRepository) {
    return new DBLiveDataUtils(communityRepository, articleActivityRepository, contentRatingRepository);
  }
}
