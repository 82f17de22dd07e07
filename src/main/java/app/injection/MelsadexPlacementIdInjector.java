/*
 * Fills a placement id settings fragment with preference utilities, a navigator taken eagerly from
 * the activity component, and a view model built directly here.
 */
package app.injection;

import dagger.android.AndroidInjector;

import app.factory.Navigator;
import ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdViewModel;
import ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment;

public final class MelsadexPlacementIdInjector implements AndroidInjector {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public MelsadexPlacementIdInjector(AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public void inject(Object arg0) {
    injectMelsadexPlacementIdFragment((MelsadexPlacementIdFragment) arg0);
  }

  private MelsadexPlacementIdFragment injectMelsadexPlacementIdFragment(
      MelsadexPlacementIdFragment instance) {
    instance.preferenceUtils = component.unityPreferenceUtils();
    instance.navigator = (Navigator) dependencies.navigatorProvider.get();
    // Each injection constructs its own view model from a separate unityPreferenceUtils() call
    // instead of going through a view model factory.
    instance.viewModel = new MelsadexPlacementIdViewModel(component.unityPreferenceUtils());
    return instance;
  }
}
