/*
 * Provides CoronaWidgetTransformation objects to Dagger from three providers: a video category use
 * case, a UnityRepository and Firebase config values. Each get() resolves the three in that order
 * and passes them to newInstance, which calls the constructor.
 */
package ch.valneZa.i20Min.ui.front.widgetTransformation;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import app.articles2.VideoCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CoronaWidgetTransformation_Factory implements Factory<CoronaWidgetTransformation> {
  /**
   * Only providers are stored, so constructing this factory never touches the use case, the
   * repository or the config; they are first read inside get().
   */
  private final Provider<VideoCategoryUseCase> getVideoCategoryProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<FirebaseConfigValuesProvider> fbConfigProvider;

  public CoronaWidgetTransformation_Factory(
      Provider<VideoCategoryUseCase> getVideoCategoryProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider) {
    this.getVideoCategoryProvider = getVideoCategoryProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.fbConfigProvider = fbConfigProvider;
  }

  @Override
  public CoronaWidgetTransformation get() {
    // Builds a fresh transformation per call. The video category provider is asked first, then the
    // repository, then the config.
    return newInstance(getVideoCategoryProvider.get(), unityRepositoryProvider.get(), fbConfigProvider.get());
  }

  /**
   * Adapts each argument with Providers.asDaggerProvider and then uses the same constructor as the
   * Dagger-provider overload.
   */
  public static CoronaWidgetTransformation_Factory create(
      javax.inject.Provider<VideoCategoryUseCase> getVideoCategoryProvider,
      javax.inject.Provider<UnityRepository> unityRepositoryProvider,
      javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigProvider) {
    return new CoronaWidgetTransformation_Factory(Providers.asDaggerProvider(getVideoCategoryProvider), Providers.asDaggerProvider(unityRepositoryProvider), Providers.asDaggerProvider(fbConfigProvider));
  }

  public static CoronaWidgetTransformation_Factory create(
      Provider<VideoCategoryUseCase> getVideoCategoryProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigProvider) {
    return new CoronaWidgetTransformation_Factory(getVideoCategoryProvider, unityRepositoryProvider, fbConfigProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static CoronaWidgetTransformation newInstance(VideoCategoryUseCase getVideoCategory,
      UnityRepository unityRepository, FirebaseConfigValuesProvider fbConfig) {
    return new CoronaWidgetTransformation(getVideoCategory, unityRepository, fbConfig);
  }
}
