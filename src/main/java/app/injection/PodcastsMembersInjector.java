/*
 * Fills a podcasts fragment: scheme events go straight into the field and five other values go
 * through PodcastsFragment_MembersInjector's static setters, all from the app component except a
 * freshly built ad state manager.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.music.ui.podcasts.PodcastsFragment;
import ch.valneZa.i20Min.music.ui.podcasts.PodcastsFragment_MembersInjector;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import dagger.internal.Preconditions;

public final class PodcastsMembersInjector implements StoryCommentsSubcomponentInjector {
  public final AppComponent component;

  public PodcastsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
    injectPodcastsFragment((PodcastsFragment) arg0);
  }

  private PodcastsFragment injectPodcastsFragment(PodcastsFragment instance) {
    // Each component value is null-checked as it is fetched, so a null stops injection partway
    // with the earlier fields already set.
    instance.schemeEvents =
        Preconditions.checkNotNullFromComponent(component.appComponent.getDesignSchemeUpdateEvent());
    PodcastsFragment_MembersInjector.injectViewModelFactory(
        instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
    PodcastsFragment_MembersInjector.injectUnityTrackingManager(
        instance, Preconditions.checkNotNullFromComponent(component.appComponent.provideUnityTrackingManager()));
    // The ad state manager is a new instance on each injection rather than one supplied by the
    // component.
    PodcastsFragment_MembersInjector.injectAdStateManager(instance, new AdStateManager());
    PodcastsFragment_MembersInjector.injectFbConfigValuesProvider(
        instance, Preconditions.checkNotNullFromComponent(component.appComponent.getFirebaseConfigValuesProvider()));
    PodcastsFragment_MembersInjector.injectKilkayaTracking(
        instance, Preconditions.checkNotNullFromComponent(component.appComponent.getKilkayaTracking()));
    return instance;
  }
}
