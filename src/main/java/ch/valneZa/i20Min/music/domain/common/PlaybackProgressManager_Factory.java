/*
 * Creates PlaybackProgressManager instances for Dagger from a MediaSessionConnection provider and
 * a PodcastsRepository provider, held in podcastEpisodeStateRepositoryProvider. Callers pick
 * either create overload depending on whether their providers are javax.inject or Dagger types,
 * and both end in the same constructor. Each get() resolves both providers again and hands the
 * values to newInstance, which builds a fresh manager.
 */
package ch.valneZa.i20Min.music.domain.common;

import ch.valneZa.i20Min.music.data.repository.PodcastsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlaybackProgressManager_Factory implements Factory {
  private final Provider mediaSessionConnectionProvider;

  private final Provider podcastEpisodeStateRepositoryProvider;

  public PlaybackProgressManager_Factory(Provider mediaSessionConnectionProvider,
      Provider podcastEpisodeStateRepositoryProvider) {
    this.mediaSessionConnectionProvider = mediaSessionConnectionProvider;
    this.podcastEpisodeStateRepositoryProvider = podcastEpisodeStateRepositoryProvider;
  }

  public static PlaybackProgressManager_Factory create(
      javax.inject.Provider mediaSessionConnectionProvider,
      javax.inject.Provider podcastEpisodeStateRepositoryProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider before storing them, so
    // get() only deals with Dagger providers.
    return new PlaybackProgressManager_Factory(Providers.asDaggerProvider(mediaSessionConnectionProvider), Providers.asDaggerProvider(podcastEpisodeStateRepositoryProvider));
  }

  public static PlaybackProgressManager newInstance(MediaSessionConnection mediaSessionConnection,
      PodcastsRepository podcastEpisodeStateRepository) {
    return new PlaybackProgressManager(mediaSessionConnection, podcastEpisodeStateRepository);
  }

  /**
   * Stores the Dagger providers as given. Nothing is resolved until get() runs.
   */
  public static PlaybackProgressManager_Factory create(Provider mediaSessionConnectionProvider,
      Provider podcastEpisodeStateRepositoryProvider) {
    return new PlaybackProgressManager_Factory(mediaSessionConnectionProvider, podcastEpisodeStateRepositoryProvider);
  }

  @Override
  public PlaybackProgressManager get() {
    // Argument order must match the PlaybackProgressManager constructor: connection first,
    // repository second.
    return newInstance((MediaSessionConnection) mediaSessionConnectionProvider.get(),
        (PodcastsRepository) podcastEpisodeStateRepositoryProvider.get());
  }
}
