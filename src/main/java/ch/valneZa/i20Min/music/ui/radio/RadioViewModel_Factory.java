/*
 * Dagger factory that builds a new RadioViewModel on every get(). The media session connection,
 * tracking manager and music data source are resolved from their providers immediately. The page
 * view tracker is wrapped in DoubleCheck.lazy, so it is resolved only when the view model first
 * asks for it. The create overloads accept either dagger.internal or javax.inject providers, and
 * the latter are adapted through Providers.asDaggerProvider. newInstance builds a view model from
 * values supplied directly.
 */
package ch.valneZa.i20Min.music.ui.radio;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection;
import ch.valneZa.i20Min.music.domain.media.library.GeneralMusicDataSource;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

public final class RadioViewModel_Factory implements Factory<RadioViewModel> {
  private final Provider<MediaSessionConnection> mediaSessionConnectionProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  /**
   * Declared without a type argument, so the tracker reaches RadioViewModel as a raw Lazy whose
   * element type is not checked here.
   */
  private final Provider pageViewTrackerProvider;

  private final Provider<GeneralMusicDataSource> musicDataSourceProvider;

  public RadioViewModel_Factory(Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider pageViewTrackerProvider,
      Provider<GeneralMusicDataSource> musicDataSourceProvider) {
    this.mediaSessionConnectionProvider = mediaSessionConnectionProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.pageViewTrackerProvider = pageViewTrackerProvider;
    this.musicDataSourceProvider = musicDataSourceProvider;
  }

  @Override
  public RadioViewModel get() {
    // A new Lazy is created per call, so each view model resolves the tracker at most once, and
    // two view models do not share one Lazy.
    return newInstance(mediaSessionConnectionProvider.get(), unityTrackingManagerProvider.get(), DoubleCheck.lazy(pageViewTrackerProvider), musicDataSourceProvider.get());
  }

  public static RadioViewModel_Factory create(
      Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider pageViewTrackerProvider,
      Provider<GeneralMusicDataSource> musicDataSourceProvider) {
    return new RadioViewModel_Factory(mediaSessionConnectionProvider, unityTrackingManagerProvider, pageViewTrackerProvider, musicDataSourceProvider);
  }

  /**
   * This overload takes javax.inject providers and adapts each one before delegating to the same
   * constructor.
   */
  public static RadioViewModel_Factory create(
      javax.inject.Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider,
      javax.inject.Provider pageViewTrackerProvider,
      javax.inject.Provider<GeneralMusicDataSource> musicDataSourceProvider) {
    return new RadioViewModel_Factory(Providers.asDaggerProvider(mediaSessionConnectionProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(pageViewTrackerProvider), Providers.asDaggerProvider(musicDataSourceProvider));
  }

  /**
   * Called by get() with resolved values, and usable on its own when the caller already holds the
   * dependencies.
   */
  public static RadioViewModel newInstance(MediaSessionConnection mediaSessionConnection,
      UnityTrackingManager unityTrackingManager, Lazy pageViewTracker,
      GeneralMusicDataSource musicDataSource) {
    return new RadioViewModel(mediaSessionConnection, unityTrackingManager, pageViewTracker, musicDataSource);
  }
}
