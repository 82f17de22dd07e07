/*
 * Supplies an ArticleUseCase to a Dagger graph by calling the provider method of an ArticleModule
 * instance. The factory holds the module and nine dependency providers. Each get() resolves all
 * nine and passes them, in a fixed order, to the static provideArticleUseCase$unity_ui_release,
 * which calls the module method and rejects a null result. The two create overloads take either
 * Dagger or javax.inject providers, and the latter are wrapped first, so both paths reach the same
 * constructor and the same get().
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Factory so the graph can call get() whenever an ArticleUseCase is needed; the factory
 * keeps no result between calls.
 */
public final class ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory implements Factory<ArticleUseCase> {
  /**
   * The module whose instance method builds the use case; the same module object is used by every
   * get(), so any state it holds is seen by all of them.
   */
  private final ArticleModule module;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AssetsDataManager> assetsDataManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  /**
   * Like the other providers, it is resolved only when get() runs, never when the factory is
   * built.
   */
  private final Provider<AppDispatchers> dispatchersProvider;

  public ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory(
      ArticleModule module,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    // Only stores references; no provider is called here, so building the factory creates neither
    // a repository nor the use case.
    this.module = module;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.assetsDataManagerProvider = assetsDataManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ArticleUseCase get() {
    // Resolves every provider on each call, in constructor order, and caches nothing, so two calls
    // make two separate calls into the module; whether the repositories are shared depends on how
    // those providers behave.
    return provideArticleUseCase$unity_ui_release(module, unityRepositoryProvider.get(), communityRepositoryProvider.get(), articleActivityRepositoryProvider.get(), unityFBConfigValuesProvider.get(), assetsDataManagerProvider.get(), unityTargetConfigProvider.get(), contentRatingRepositoryProvider.get(), cacheDaoWrapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * For callers that already hold Dagger Provider instances; it calls the constructor and checks
   * none of the arguments.
   */
  public static ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory create(
      ArticleModule module, Provider<UnityRepository> unityRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory(module, unityRepositoryProvider, communityRepositoryProvider, articleActivityRepositoryProvider, unityFBConfigValuesProvider, assetsDataManagerProvider, unityTargetConfigProvider, contentRatingRepositoryProvider, cacheDaoWrapperProvider, dispatchersProvider);
  }

  /**
   * Same as the other create, but each javax.inject.Provider is first adapted with
   * Providers.asDaggerProvider so the fields keep a single provider type.
   */
  public static ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory create(
      ArticleModule module, javax.inject.Provider<UnityRepository> unityRepositoryProvider,
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      javax.inject.Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      javax.inject.Provider<AssetsDataManager> assetsDataManagerProvider,
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider,
      javax.inject.Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      javax.inject.Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      javax.inject.Provider<AppDispatchers> dispatchersProvider) {
    return new ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory(module, Providers.asDaggerProvider(unityRepositoryProvider), Providers.asDaggerProvider(communityRepositoryProvider), Providers.asDaggerProvider(articleActivityRepositoryProvider), Providers.asDaggerProvider(unityFBConfigValuesProvider), Providers.asDaggerProvider(assetsDataManagerProvider), Providers.asDaggerProvider(unityTargetConfigProvider), Providers.asDaggerProvider(contentRatingRepositoryProvider), Providers.asDaggerProvider(cacheDaoWrapperProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  /**
   * Static and separate from get(), so the build step can be called with already resolved
   * arguments and no providers at all.
   */
  public static ArticleUseCase provideArticleUseCase$unity_ui_release(
      ArticleModule instance, UnityRepository unityRepository, CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      AssetsDataManager assetsDataManager, UnityTargetConfig unityTargetConfig,
      ContentRatingRepository contentRatingRepository, CacheDaoWrapper cacheDaoWrapper,
      AppDispatchers dispatchers) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so get() never hands out a null ArticleUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleUseCase$unity_ui_release(unityRepository, communityRepository, articleActivityRepository, unityFBConfigValuesProvider, assetsDataManager, unityTargetConfig, contentRatingRepository, cacheDaoWrapper, dispatchers));
  }
}
