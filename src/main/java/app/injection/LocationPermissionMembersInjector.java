/*
 * Fills a location permission fragment's fields, drawing the view model factory and prompt manager
 * from the app component and the navigator and permission handler from the activity component.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.location.LocationPermissionFragment;
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionHandler;
import dagger.internal.DoubleCheck;

public final class LocationPermissionMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public LocationPermissionMembersInjector(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public void inject(Object arg0) {
    injectLocationPermissionFragment((LocationPermissionFragment) arg0);
  }

  private LocationPermissionFragment injectLocationPermissionFragment(
      LocationPermissionFragment instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    // Navigator and prompt manager are wrapped lazily, so each is resolved only on first use and
    // reused after that.
    instance.navigator = DoubleCheck.lazy(dependencies.navigatorProvider);
    instance.locationPromptManager = DoubleCheck.lazy(component.locationPromptManagerProvider);
    // The permission handler is fetched now, not lazily, and a provider value of another type
    // throws ClassCastException here.
    instance.permissionHandler =
        (LeserReporterPermissionHandler) dependencies.permissionHandlerProvider.get();
    return instance;
  }
}
