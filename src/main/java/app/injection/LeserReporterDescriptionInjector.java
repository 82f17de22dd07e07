/*
 * Fills a LeserReporterDescriptionFragment through its generated MembersInjector. It takes the
 * view-model factory from the app component and the navigator from the activity component, both
 * resolved at inject time.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment;
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment_MembersInjector;
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;

public final class LeserReporterDescriptionInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public LeserReporterDescriptionInjector(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final void inject(Object o) {
    LeserReporterDescriptionFragment instance = (LeserReporterDescriptionFragment) o;
    // Resolved eagerly; no Lazy wrapper is used in this injector.
    LeserReporterDescriptionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
    // The activity component's navigator provider result is cast to LeserReporterNavigator, so it
    // must produce that type or this throws ClassCastException.
    LeserReporterDescriptionFragment_MembersInjector.injectNavigator(instance, (LeserReporterNavigator) fragmentComponent.navigatorProvider.get());
  }
}
