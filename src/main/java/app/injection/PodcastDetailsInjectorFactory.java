/*
 * Builds the podcast details fragment injector: create throws on a null or
 * non-PodcastDetailsFragment argument and returns an injector that holds only the app component.
 */
package app.injection;

import ch.valneZa.i20Min.music.ui.podcasts.details.PodcastDetailsFragment;
import dagger.android.AndroidInjector;

public final class PodcastDetailsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PodcastDetailsInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((PodcastDetailsFragment) arg0).getClass();
    return new PodcastDetailsMembersInjector(component);
  }
}
