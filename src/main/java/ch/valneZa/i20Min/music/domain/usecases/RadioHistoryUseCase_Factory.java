/*
 * Builds a RadioHistoryUseCase for Dagger from a MusicRepository and a MusicUtils, each fetched
 * from its provider when get() is called.
 */
package ch.valneZa.i20Min.music.domain.usecases;

import ch.valneZa.i20Min.music.data.repository.MusicRepository;
import ch.valneZa.i20Min.music.misc.utils.MusicUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RadioHistoryUseCase_Factory implements Factory<RadioHistoryUseCase> {
  private final Provider<MusicRepository> repositoryProvider;

  private final Provider<MusicUtils> musicUtilsProvider;

  public RadioHistoryUseCase_Factory(Provider<MusicRepository> repositoryProvider,
      Provider<MusicUtils> musicUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.musicUtilsProvider = musicUtilsProvider;
  }

  @Override
  public RadioHistoryUseCase get() {
    // The argument order must match the RadioHistoryUseCase constructor, repository first and then
    // MusicUtils. A new use case is built on every call.
    return newInstance(repositoryProvider.get(), musicUtilsProvider.get());
  }

  public static RadioHistoryUseCase_Factory create(
      javax.inject.Provider<MusicRepository> repositoryProvider,
      javax.inject.Provider<MusicUtils> musicUtilsProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider, while the overload below
    // takes Dagger providers as they are.
    return new RadioHistoryUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(musicUtilsProvider));
  }

  public static RadioHistoryUseCase_Factory create(Provider<MusicRepository> repositoryProvider,
      Provider<MusicUtils> musicUtilsProvider) {
    return new RadioHistoryUseCase_Factory(repositoryProvider, musicUtilsProvider);
  }

  public static RadioHistoryUseCase newInstance(MusicRepository repository,
      MusicUtils musicUtils) {
    // Used by get() and by any caller that already holds both dependencies.
    return new RadioHistoryUseCase(repository, musicUtils);
  }
}
