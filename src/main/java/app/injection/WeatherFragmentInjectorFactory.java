/*
 * Returns a new WeatherFragmentInjector per create call, built from the app component alone. The
 * cast first makes an instance of any other type throw ClassCastException.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.cockpit.WeatherFragment;
import dagger.android.AndroidInjector;

public final class WeatherFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WeatherFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((WeatherFragment) instance).getClass();
    return new WeatherFragmentInjector(component);
  }
}
