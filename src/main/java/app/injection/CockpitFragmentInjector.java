/*
 * Sets a CockpitFragment's fields directly, mixing app-scoped and activity-scoped bindings. The
 * tracking manager, navigator, view-model factory and locale manager are resolved immediately,
 * while the CIM and page-view trackers are wrapped in Lazy for deferred creation.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ch.valneZa.i20Min.domain.locale.LocaleManager;

public final class CockpitFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public CockpitFragmentInjector(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final void inject(Object o) {
    CockpitFragment instance = (CockpitFragment) o;
    // The base component must be an DaggerAppComponent; the manager is null-checked before
    // assignment.
    UnityTrackingManager manager = appComponent.appComponent.provideUnityTrackingManager();
    // checkNotNullFromComponent throws NullPointerException when the component returns null, so
    // trackingManager is never assigned null.
    Preconditions.checkNotNullFromComponent(manager);
    instance.trackingManager = manager;
    instance.navigator = (app.factory.Navigator) fragmentComponent.navigatorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    instance.localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
    // DoubleCheck.lazy defers the provider's get until first access and then caches the value for
    // this fragment.
    instance.trackCIM = DoubleCheck.lazy(fragmentComponent.trackCimProvider);
    instance.pageViewTracker = DoubleCheck.lazy(appComponent.pageViewTrackerProvider);
  }
}
