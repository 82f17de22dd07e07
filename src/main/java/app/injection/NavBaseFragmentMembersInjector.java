/*
 * Fills a NavBaseFragment's view model factory, lazy preference utilities and view tracking
 * delegate, taking the delegate from the activity component and the rest from the app component.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.support.NavBaseFragment;
import app.tracking.MyViewTrackingCache;
import dagger.internal.DoubleCheck;

public final class NavBaseFragmentMembersInjector implements BetaTestSettingsFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public NavBaseFragmentMembersInjector(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public void inject(Object arg0) {
    injectNavBaseFragment((NavBaseFragment) arg0);
  }

  private NavBaseFragment injectNavBaseFragment(NavBaseFragment instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    instance.preferenceUtils = DoubleCheck.lazy(component.preferenceUtilsProvider);
    // The tracking delegate is fetched eagerly, and the provider's value must be a
    // MyViewTrackingCache or the cast throws.
    instance.myViewTrackingDelegate =
        (MyViewTrackingCache) dependencies.myViewTrackingCacheProvider.get();
    return instance;
  }
}
