/*
 * Creates the injector for AppSettingsFragment: create checks its argument, then returns a new
 * AppSettingsSubcomponentInjector that shares this factory's app and activity components, so each
 * call yields a fresh injector.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AppSettingsSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public AppSettingsSubcomponentFactory(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast throws ClassCastException for any other type, and a null argument throws
    // NullPointerException, so no injector is built in either case.
    Preconditions.checkNotNull((AppSettingsFragment) instance);
    return new AppSettingsSubcomponentInjector(componentImpl, activityComponent);
  }
}
