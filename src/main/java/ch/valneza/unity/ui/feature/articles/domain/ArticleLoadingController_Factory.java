/*
 * Builds ArticleLoadingController instances for Dagger from four providers: a pagination
 * transformer, the article use case, a remote config values provider and a device configuration.
 * get() resolves all four on every call and hands them to newInstance, which calls the constructor
 * directly. The create overloads accept Dagger or javax.inject providers and adapt the latter.
 */
package ch.valneza.unity.ui.feature.articles.domain;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleLoadingController_Factory implements Factory<ArticleLoadingController> {
  private final Provider<PaginationTransformer> paginationTransformerProvider;

  private final Provider<ArticleUseCase> articleUseCaseProvider;

  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  /**
   * Named configurationUtils but typed DeviceConfiguration; it becomes the controller's fourth
   * constructor argument.
   */
  private final Provider<DeviceConfiguration> configurationUtilsProvider;

  public ArticleLoadingController_Factory(Provider<PaginationTransformer> paginationTransformerProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DeviceConfiguration> configurationUtilsProvider) {
    // References are only stored; no dependency is resolved until get() runs.
    this.paginationTransformerProvider = paginationTransformerProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.configurationUtilsProvider = configurationUtilsProvider;
  }

  @Override
  public ArticleLoadingController get() {
    // Constructs a new controller on every call; nothing in this factory caches it.
    return newInstance(paginationTransformerProvider.get(), articleUseCaseProvider.get(), remoteConfigValuesProvider.get(), configurationUtilsProvider.get());
  }

  public static ArticleLoadingController_Factory create(
      Provider<PaginationTransformer> paginationTransformerProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DeviceConfiguration> configurationUtilsProvider) {
    return new ArticleLoadingController_Factory(paginationTransformerProvider, articleUseCaseProvider, remoteConfigValuesProvider, configurationUtilsProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so this path reaches the same
   * constructor as the other create.
   */
  public static ArticleLoadingController_Factory create(
      javax.inject.Provider<PaginationTransformer> paginationTransformerProvider,
      javax.inject.Provider<ArticleUseCase> articleUseCaseProvider,
      javax.inject.Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      javax.inject.Provider<DeviceConfiguration> configurationUtilsProvider) {
    return new ArticleLoadingController_Factory(Providers.asDaggerProvider(paginationTransformerProvider), Providers.asDaggerProvider(articleUseCaseProvider), Providers.asDaggerProvider(remoteConfigValuesProvider), Providers.asDaggerProvider(configurationUtilsProvider));
  }

  /**
   * A plain constructor call with no null check, unlike a module provide method; it can build a
   * controller from values that are already resolved.
   */
  public static ArticleLoadingController newInstance(
      PaginationTransformer paginationTransformer, ArticleUseCase articleUseCase,
      UnityFBConfigValuesProvider remoteConfigValuesProvider,
      DeviceConfiguration configurationUtils) {
    return new ArticleLoadingController(paginationTransformer, articleUseCase, remoteConfigValuesProvider, configurationUtils);
  }
}
