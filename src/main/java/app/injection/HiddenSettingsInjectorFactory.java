/*
 * Builds the hidden settings fragment injector: create throws on a null or
 * non-HiddenSettingsFragment argument, otherwise it returns a new injector tied to the stored app
 * and activity components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;
import dagger.android.AndroidInjector;

public final class HiddenSettingsInjectorFactory implements VideoSubcomponentFactory {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public HiddenSettingsInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((HiddenSettingsFragment) arg0).getClass();
    return new HiddenSettingsFragmentInjector(component, dependencies);
  }
}
