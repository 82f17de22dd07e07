package app.injection;

import app.podcast.PodcastEpisodesFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * The injector factory of PodcastEpisodesFragment. Returns a new factory per call. The fragment has no injected members, so its injector
 * only checks the instance's type (another type throws ClassCastException).
 */
public final class PodcastEpisodesFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public PodcastEpisodesFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory) instance -> {
      // throws on a null instance
      ((PodcastEpisodesFragment) instance).getClass();
      return (AndroidInjector) arg -> ((PodcastEpisodesFragment) arg).getClass();
    };
  }
}
