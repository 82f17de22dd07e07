/*
 * Fills a podcast details fragment: scheme events are set directly on the field, the other four
 * values through PodcastDetailsFragment_MembersInjector's static setters, each taken from the app
 * component or newly built.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.music.ui.podcasts.details.PodcastDetailsFragment;
import ch.valneZa.i20Min.music.ui.podcasts.details.PodcastDetailsFragment_MembersInjector;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class PodcastDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public PodcastDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
    injectPodcastDetailsFragment((PodcastDetailsFragment) arg0);
  }

  private PodcastDetailsFragment injectPodcastDetailsFragment(PodcastDetailsFragment instance) {
    // Scheme events are assigned first, and a null from the component throws here before any other
    // field is set.
    instance.schemeEvents =
        Preconditions.checkNotNullFromComponent(component.appComponent.getDesignSchemeUpdateEvent());
    PodcastDetailsFragment_MembersInjector.injectViewModelFactory(
        instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
    PodcastDetailsFragment_MembersInjector.injectPageViewTracker(
        instance, DoubleCheck.lazy(component.pageViewTrackerProvider));
    // A new AdStateManager is created on each injection, so ad state is not shared between
    // fragments through this path.
    PodcastDetailsFragment_MembersInjector.injectAdStateManager(instance, new AdStateManager());
    PodcastDetailsFragment_MembersInjector.injectFbConfigValuesProvider(
        instance, Preconditions.checkNotNullFromComponent(component.appComponent.getFirebaseConfigValuesProvider()));
    return instance;
  }
}
