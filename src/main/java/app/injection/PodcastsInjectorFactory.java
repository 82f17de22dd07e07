/*
 * Builds the podcasts fragment injector: create throws on a null or non-PodcastsFragment argument
 * and returns an injector holding only the app component.
 */
package app.injection;

import ch.valneZa.i20Min.music.ui.podcasts.PodcastsFragment;
import dagger.android.AndroidInjector;

public final class PodcastsInjectorFactory implements ChannelSubcomponentBuilder {
  public final AppComponent component;

  public PodcastsInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((PodcastsFragment) arg0).getClass();
    return new PodcastsMembersInjector(component);
  }
}
