/*
 * Injects a LifestyleCustomTabFragment with a view-model factory, resolved at once, and three
 * tracking dependencies wrapped as Lazy. Two trackers come from the activity component and one
 * from the application component, so both components are required.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.lifestyle.LifestyleCustomTabFragment;
import dagger.internal.DoubleCheck;

public final class LifestyleCustomTabFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public LifestyleCustomTabFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public void inject(Object instance) {
    LifestyleCustomTabFragment lifestyleCustomTabFragment = (LifestyleCustomTabFragment) instance;
    lifestyleCustomTabFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    // Each DoubleCheck.lazy call makes a new Lazy for this fragment. The provider is not consulted
    // until the fragment first calls get() on it.
    lifestyleCustomTabFragment.tmnTracker = DoubleCheck.lazy(mainActivityComponent.tmnTrackerProvider);
    lifestyleCustomTabFragment.trackCIM = DoubleCheck.lazy(mainActivityComponent.trackCimProvider);
    lifestyleCustomTabFragment.pageViewTracker = DoubleCheck.lazy(appComponent.pageViewTrackerProvider);
  }
}
