/*
 * Creates GeneralMusicDataSource instances for Dagger from a FirebaseConfigValuesProvider and a
 * PodcastsRepository. Either create overload stores the providers, wrapping javax.inject ones
 * first. get() resolves both providers on every call and passes them to newInstance, so each call
 * returns a new data source.
 */
package ch.valneZa.i20Min.music.domain.media.library;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.music.data.repository.PodcastsRepository;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Provider;

public final class GeneralMusicDataSource_Factory implements Factory {
  private final Provider configValuesProvider;

  private final Provider podcastsRepositoryProvider;

  public GeneralMusicDataSource_Factory(Provider configValuesProvider,
      Provider podcastsRepositoryProvider) {
    this.configValuesProvider = configValuesProvider;
    this.podcastsRepositoryProvider = podcastsRepositoryProvider;
  }

  public static GeneralMusicDataSource_Factory create(javax.inject.Provider configValuesProvider,
      javax.inject.Provider podcastsRepositoryProvider) {
    // The conversion keeps a single field type for both kinds of incoming provider.
    return new GeneralMusicDataSource_Factory(Providers.asDaggerProvider(configValuesProvider), Providers.asDaggerProvider(podcastsRepositoryProvider));
  }

  public static GeneralMusicDataSource newInstance(FirebaseConfigValuesProvider configValues,
      PodcastsRepository podcastsRepository) {
    return new GeneralMusicDataSource(configValues, podcastsRepository);
  }

  public static GeneralMusicDataSource_Factory create(Provider configValuesProvider,
      Provider podcastsRepositoryProvider) {
    return new GeneralMusicDataSource_Factory(configValuesProvider, podcastsRepositoryProvider);
  }

  @Override
  public GeneralMusicDataSource get() {
    // Config values come first, matching the GeneralMusicDataSource constructor. A wrongly typed
    // binding fails at these casts.
    return newInstance((FirebaseConfigValuesProvider) configValuesProvider.get(),
        (PodcastsRepository) podcastsRepositoryProvider.get());
  }
}
