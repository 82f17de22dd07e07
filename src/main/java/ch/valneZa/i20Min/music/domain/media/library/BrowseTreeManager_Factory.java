/*
 * Wires a BrowseTreeManager together for Dagger from five providers: a GeneralMusicDataSource,
 * MusicMapperUtils, a RadioHistoryUseCase, a RadioMetadataUseCase and AppDispatchers. The factory
 * stores the providers and resolves none of them until get() is called. Each get() then resolves
 * all five and passes them to newInstance in constructor order, so every call builds a separate
 * manager. The two create overloads accept javax.inject or Dagger providers and end in the same
 * constructor.
 */
package ch.valneZa.i20Min.music.domain.media.library;

import ch.valneZa.i20Min.music.domain.usecases.RadioHistoryUseCase;
import ch.valneZa.i20Min.music.domain.usecases.RadioMetadataUseCase;
import ch.valneZa.i20Min.music.misc.utils.MusicMapperUtils;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Provider;

public final class BrowseTreeManager_Factory implements Factory {
  private final Provider musicDataSourceProvider;

  private final Provider mapperUtilsProvider;

  private final Provider historyUseCaseProvider;

  /**
   * Provider for the RadioMetadataUseCase, passed as the constructor's fourth argument.
   */
  private final Provider mataDataUseCaseProvider;

  private final Provider appDispatchersProvider;

  public BrowseTreeManager_Factory(Provider musicDataSourceProvider,
      Provider mapperUtilsProvider, Provider historyUseCaseProvider,
      Provider mataDataUseCaseProvider, Provider appDispatchersProvider) {
    this.musicDataSourceProvider = musicDataSourceProvider;
    this.mapperUtilsProvider = mapperUtilsProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.mataDataUseCaseProvider = mataDataUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  /**
   * Each javax.inject provider is wrapped individually, and the wrapping order must match the
   * constructor's parameter order.
   */
  public static BrowseTreeManager_Factory create(javax.inject.Provider musicDataSourceProvider,
      javax.inject.Provider mapperUtilsProvider,
      javax.inject.Provider historyUseCaseProvider,
      javax.inject.Provider mataDataUseCaseProvider,
      javax.inject.Provider appDispatchersProvider) {
    return new BrowseTreeManager_Factory(Providers.asDaggerProvider(musicDataSourceProvider), Providers.asDaggerProvider(mapperUtilsProvider), Providers.asDaggerProvider(historyUseCaseProvider), Providers.asDaggerProvider(mataDataUseCaseProvider), Providers.asDaggerProvider(appDispatchersProvider));
  }

  /**
   * Builds a manager directly from already resolved dependencies and skips the providers entirely.
   */
  public static BrowseTreeManager newInstance(GeneralMusicDataSource musicDataSource,
      MusicMapperUtils mapperUtils, RadioHistoryUseCase historyUseCase,
      RadioMetadataUseCase mataDataUseCase, AppDispatchers appDispatchers) {
    return new BrowseTreeManager(musicDataSource, mapperUtils, historyUseCase, mataDataUseCase, appDispatchers);
  }

  /**
   * Takes Dagger providers unchanged. Swapping two arguments of the same Provider type compiles
   * but breaks the casts in get().
   */
  public static BrowseTreeManager_Factory create(Provider musicDataSourceProvider,
      Provider mapperUtilsProvider, Provider historyUseCaseProvider,
      Provider mataDataUseCaseProvider, Provider appDispatchersProvider) {
    return new BrowseTreeManager_Factory(musicDataSourceProvider, mapperUtilsProvider, historyUseCaseProvider, mataDataUseCaseProvider, appDispatchersProvider);
  }

  @Override
  public BrowseTreeManager get() {
    // Providers are resolved left to right, so a failure in a later provider happens after the
    // earlier ones have already been created.
    return newInstance((GeneralMusicDataSource) musicDataSourceProvider.get(),
        (MusicMapperUtils) mapperUtilsProvider.get(),
        (RadioHistoryUseCase) historyUseCaseProvider.get(),
        (RadioMetadataUseCase) mataDataUseCaseProvider.get(),
        (AppDispatchers) appDispatchersProvider.get());
  }
}
