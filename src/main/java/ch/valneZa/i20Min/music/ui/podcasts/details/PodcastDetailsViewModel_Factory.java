/*
 * Supplies PodcastDetailsViewModel instances from eight Dagger providers. Either create overload
 * stores the providers, the javax.inject one wrapping each with Providers.asDaggerProvider. get
 * resolves them all and passes the results to newInstance, which calls the view-model constructor.
 * Since get resolves the providers and constructs a new object on every call, the factory itself
 * keeps no view model.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details;

import android.app.Application;

import ch.valneZa.i20Min.music.data.repository.PodcastsRepository;
import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection;
import ch.valneZa.i20Min.music.domain.common.MusicAdModel;
import ch.valneZa.i20Min.music.domain.common.PlaybackProgressManager;
import ch.valneZa.i20Min.music.domain.media.library.GeneralMusicDataSource;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PodcastDetailsViewModel_Factory implements Factory<PodcastDetailsViewModel> {
    private final Provider<Application> appProvider;
    /**
     * Supplies the StringProvider, second in every argument list.
     */
    private final Provider<StringProvider> resProvider;
    private final Provider<MediaSessionConnection> mediaSessionConnectionProvider;
    /**
     * Supplies the PodcastsRepository, the fourth constructor argument.
     */
    private final Provider<PodcastsRepository> podcastEpisodeStateRepositoryProvider;
    private final Provider<PlaybackProgressManager> playbackProgressManagerProvider;
    private final Provider<MusicAdModel> adModelProvider;
    private final Provider<GeneralMusicDataSource> musicDataSourceProvider;
    private final Provider<AppDispatchers> appDispatchersProvider;

    /**
     * The eight positional arguments keep the same order in both create overloads and in
     * newInstance. All eight provider types differ, so swapping any two of them fails to compile.
     */
    public PodcastDetailsViewModel_Factory(Provider<Application> appProvider, Provider<StringProvider> resProvider, Provider<MediaSessionConnection> mediaSessionConnectionProvider, Provider<PodcastsRepository> podcastEpisodeStateRepositoryProvider, Provider<PlaybackProgressManager> playbackProgressManagerProvider, Provider<MusicAdModel> adModelProvider, Provider<GeneralMusicDataSource> musicDataSourceProvider, Provider<AppDispatchers> appDispatchersProvider) {
        this.appProvider = appProvider;
        this.resProvider = resProvider;
        this.mediaSessionConnectionProvider = mediaSessionConnectionProvider;
        this.podcastEpisodeStateRepositoryProvider = podcastEpisodeStateRepositoryProvider;
        this.playbackProgressManagerProvider = playbackProgressManagerProvider;
        this.adModelProvider = adModelProvider;
        this.musicDataSourceProvider = musicDataSourceProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    public static PodcastDetailsViewModel_Factory create(Provider<Application> appProvider, Provider<StringProvider> resProvider, Provider<MediaSessionConnection> mediaSessionConnectionProvider, Provider<PodcastsRepository> podcastEpisodeStateRepositoryProvider, Provider<PlaybackProgressManager> playbackProgressManagerProvider, Provider<MusicAdModel> adModelProvider, Provider<GeneralMusicDataSource> musicDataSourceProvider, Provider<AppDispatchers> appDispatchersProvider) {
        return new PodcastDetailsViewModel_Factory(appProvider, resProvider, mediaSessionConnectionProvider, podcastEpisodeStateRepositoryProvider, playbackProgressManagerProvider, adModelProvider, musicDataSourceProvider, appDispatchersProvider);
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the fields hold a
     * single provider type whichever overload is used.
     */
    public static PodcastDetailsViewModel_Factory create(javax.inject.Provider<Application> appProvider, javax.inject.Provider<StringProvider> resProvider, javax.inject.Provider<MediaSessionConnection> mediaSessionConnectionProvider, javax.inject.Provider<PodcastsRepository> podcastEpisodeStateRepositoryProvider, javax.inject.Provider<PlaybackProgressManager> playbackProgressManagerProvider, javax.inject.Provider<MusicAdModel> adModelProvider, javax.inject.Provider<GeneralMusicDataSource> musicDataSourceProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider) {
        return new PodcastDetailsViewModel_Factory(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(resProvider),
                Providers.asDaggerProvider(mediaSessionConnectionProvider),
                Providers.asDaggerProvider(podcastEpisodeStateRepositoryProvider),
                Providers.asDaggerProvider(playbackProgressManagerProvider), Providers.asDaggerProvider(adModelProvider),
                Providers.asDaggerProvider(musicDataSourceProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    /**
     * Static entry point for callers that already hold the dependencies; it makes no null checks
     * and passes each argument straight to the constructor.
     */
    public static PodcastDetailsViewModel newInstance(Application application, StringProvider stringProvider, MediaSessionConnection mediaSessionConnection, PodcastsRepository podcastsRepository, PlaybackProgressManager playbackProgressManager, MusicAdModel musicAdModel, GeneralMusicDataSource generalMusicDataSource, AppDispatchers appDispatchers) {
        return new PodcastDetailsViewModel(application, stringProvider, mediaSessionConnection, podcastsRepository, playbackProgressManager, musicAdModel, generalMusicDataSource, appDispatchers);
    }

    @Override
    public PodcastDetailsViewModel get() {
        // get() calls run left to right in constructor order. A failure in a later provider
        // therefore happens after the earlier ones have already been resolved, and no view model
        // is returned.
        return newInstance(this.appProvider.get(), this.resProvider.get(), this.mediaSessionConnectionProvider.get(), this.podcastEpisodeStateRepositoryProvider.get(), this.playbackProgressManagerProvider.get(), this.adModelProvider.get(), this.musicDataSourceProvider.get(), this.appDispatchersProvider.get());
    }
}
