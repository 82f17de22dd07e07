/*
 * Injects a PagerFragment with a view-model factory that is fetched at once from the app
 * component, and with a tmnTracker Lazy over the activity component's provider.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import app.adapters.PagerFragment;
import dagger.internal.DoubleCheck;

public final class PagerFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public PagerFragmentMembersInjector(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    PagerFragment targetInstance = ((PagerFragment) instance);
    targetInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    // The Lazy calls tmnTrackerProvider.get once, on first use, and then caches the result, so
    // inject itself does not touch that provider.
    targetInstance.tmnTracker = DoubleCheck.lazy(activityComponent.tmnTrackerProvider);
  }
}
