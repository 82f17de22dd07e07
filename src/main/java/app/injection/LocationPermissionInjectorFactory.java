/*
 * Builds the location permission fragment injector: create throws on a null or
 * non-LocationPermissionFragment argument, otherwise it returns a new members injector holding
 * both the app and activity components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.location.LocationPermissionFragment;
import dagger.android.AndroidInjector;

public final class LocationPermissionInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public LocationPermissionInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((LocationPermissionFragment) arg0).getClass();
    return new LocationPermissionMembersInjector(component, dependencies);
  }
}
