/*
 * Builds a RadioMediaItemsUseCase for Dagger by passing a GeneralMusicDataSource and a
 * MusicMapperUtils, taken from their providers, to its constructor.
 */
package ch.valneZa.i20Min.music.domain.usecases;

import ch.valneZa.i20Min.music.domain.media.library.GeneralMusicDataSource;
import ch.valneZa.i20Min.music.misc.utils.MusicMapperUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RadioMediaItemsUseCase_Factory implements Factory<RadioMediaItemsUseCase> {
  /**
   * The factory stores providers rather than their values, so nothing is resolved until get()
   * runs.
   */
  private final Provider<GeneralMusicDataSource> musicDataSourceProvider;

  private final Provider<MusicMapperUtils> mapperUtilsProvider;

  public RadioMediaItemsUseCase_Factory(
      Provider<GeneralMusicDataSource> musicDataSourceProvider,
      Provider<MusicMapperUtils> mapperUtilsProvider) {
    this.musicDataSourceProvider = musicDataSourceProvider;
    this.mapperUtilsProvider = mapperUtilsProvider;
  }

  @Override
  public RadioMediaItemsUseCase get() {
    // The data source comes first and the mapper second, matching newInstance. Each call yields a
    // separate use case object.
    return newInstance(musicDataSourceProvider.get(), mapperUtilsProvider.get());
  }

  public static RadioMediaItemsUseCase_Factory create(
      javax.inject.Provider<GeneralMusicDataSource> musicDataSourceProvider,
      javax.inject.Provider<MusicMapperUtils> mapperUtilsProvider) {
    // Both create overloads end in the same constructor; this one first converts the javax.inject
    // providers to Dagger's Provider type.
    return new RadioMediaItemsUseCase_Factory(Providers.asDaggerProvider(musicDataSourceProvider), Providers.asDaggerProvider(mapperUtilsProvider));
  }

  public static RadioMediaItemsUseCase_Factory create(
      Provider<GeneralMusicDataSource> musicDataSourceProvider,
      Provider<MusicMapperUtils> mapperUtilsProvider) {
    return new RadioMediaItemsUseCase_Factory(musicDataSourceProvider, mapperUtilsProvider);
  }

  public static RadioMediaItemsUseCase newInstance(GeneralMusicDataSource musicDataSource,
      MusicMapperUtils mapperUtils) {
    // Static entry point that skips the providers when both dependencies are already at hand.
    return new RadioMediaItemsUseCase(musicDataSource, mapperUtils);
  }
}
