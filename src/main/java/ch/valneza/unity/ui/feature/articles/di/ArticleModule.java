/*
 * Supplies Dagger with the article use case: the graph injects its nine dependencies
 * (repositories, remote config, assets, target config, cache and dispatchers), and the single
 * provider method passes them on unchanged.
 */
package ch.valneza.unity.ui.feature.articles.di;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import dagger.Module;
import dagger.Provides;

/**
 * Builds the article use case from the repositories of the base component.
 */
@Module
public final class ArticleModule {
  /**
   * No scope annotation is shown here, so Dagger calls this method for each request and each
   * injection site gets its own use case.
   */
  @Provides
  public ArticleUseCase provideArticleUseCase$unity_ui_release(UnityRepository unityRepository,
      CommunityRepository communityRepository, ArticleActivityRepository articleActivityRepository,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AssetsDataManager assetsDataManager,
      UnityTargetConfig unityTargetConfig, ContentRatingRepository contentRatingRepository,
      CacheDaoWrapper cacheDaoWrapper, AppDispatchers dispatchers) {
    // Java passes these positionally, so they must follow the use case's constructor order.
    return new ArticleUseCase(unityRepository, communityRepository, articleActivityRepository,
        unityFBConfigValuesProvider, assetsDataManager, unityTargetConfig, contentRatingRepository,
        cacheDaoWrapper, dispatchers);
  }
}
