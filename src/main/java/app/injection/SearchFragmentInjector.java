/*
 * Sets a SearchFragment's fields directly from both scopes. The view-model factory, preference
 * utils and tracking manager are resolved during inject, while the navigator and page-view tracker
 * are deferred behind Lazy wrappers.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.ui.search.SearchFragment;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import component.DaggerAppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SearchFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public SearchFragmentInjector(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final void inject(Object o) {
    SearchFragment instance = (SearchFragment) o;
    // Set first, so it remains assigned even if a later null check throws.
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    // The base component must be an DaggerAppComponent. Its preference utils and tracking manager
    // are null-checked before assignment.
    DaggerAppComponent appComponentBase = appComponent.appComponent;
    PreferenceUtils preferenceUtils = appComponentBase.getPreferenceUtils();
    Preconditions.checkNotNullFromComponent(preferenceUtils);
    instance.preferenceUtils = preferenceUtils;
    // The navigator comes from the activity component, so this Lazy is tied to that component's
    // provider rather than the app component's.
    instance.navigator = DoubleCheck.lazy(fragmentComponent.navigatorProvider);
    instance.pageViewTracker = DoubleCheck.lazy(appComponent.pageViewTrackerProvider);
    // Read from the same generated component as the preference utils, after the two Lazy fields
    // are already assigned.
    UnityTrackingManager manager = appComponentBase.provideUnityTrackingManager();
    Preconditions.checkNotNullFromComponent(manager);
    instance.unityTrackingManager = manager;
  }
}
