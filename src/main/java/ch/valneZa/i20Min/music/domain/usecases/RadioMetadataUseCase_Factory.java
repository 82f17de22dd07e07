/*
 * Builds a RadioMetadataUseCase for Dagger from three dependencies, a MusicRepository, a
 * MusicUtils and an AppDispatchers, each taken from its own provider when get() runs.
 */
package ch.valneZa.i20Min.music.domain.usecases;

import ch.valneZa.i20Min.music.data.repository.MusicRepository;
import ch.valneZa.i20Min.music.misc.utils.MusicUtils;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RadioMetadataUseCase_Factory implements Factory<RadioMetadataUseCase> {
  private final Provider<MusicRepository> metadataRepositoryProvider;

  private final Provider<MusicUtils> musicUtilsProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * The three providers are held but not called, so building the factory resolves no dependency.
   */
  public RadioMetadataUseCase_Factory(Provider<MusicRepository> metadataRepositoryProvider,
      Provider<MusicUtils> musicUtilsProvider, Provider<AppDispatchers> appDispatchersProvider) {
    this.metadataRepositoryProvider = metadataRepositoryProvider;
    this.musicUtilsProvider = musicUtilsProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public RadioMetadataUseCase get() {
    // Providers are read in constructor order: repository, then utilities, then dispatchers. A new
    // RadioMetadataUseCase results from every call.
    return newInstance(metadataRepositoryProvider.get(), musicUtilsProvider.get(), appDispatchersProvider.get());
  }

  public static RadioMetadataUseCase_Factory create(
      javax.inject.Provider<MusicRepository> metadataRepositoryProvider,
      javax.inject.Provider<MusicUtils> musicUtilsProvider,
      javax.inject.Provider<AppDispatchers> appDispatchersProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider before calling the
    // constructor, as the other overload does without the conversion.
    return new RadioMetadataUseCase_Factory(Providers.asDaggerProvider(metadataRepositoryProvider), Providers.asDaggerProvider(musicUtilsProvider), Providers.asDaggerProvider(appDispatchersProvider));
  }

  public static RadioMetadataUseCase_Factory create(
      Provider<MusicRepository> metadataRepositoryProvider,
      Provider<MusicUtils> musicUtilsProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new RadioMetadataUseCase_Factory(metadataRepositoryProvider, musicUtilsProvider, appDispatchersProvider);
  }

  public static RadioMetadataUseCase newInstance(MusicRepository metadataRepository,
      MusicUtils musicUtils, AppDispatchers appDispatchers) {
    // Static, so the use case can be built directly when all three dependencies are already
    // resolved, without going through any provider.
    return new RadioMetadataUseCase(metadataRepository, musicUtils, appDispatchers);
  }
}
