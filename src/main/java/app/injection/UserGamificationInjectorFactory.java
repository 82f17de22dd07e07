/*
 * Builds the user gamification fragment injector: create throws on a null or
 * non-UserGamificationFragment argument and returns an injector that holds only the app component.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment;
import dagger.android.AndroidInjector;

public final class UserGamificationInjectorFactory implements UploadSubcomponentBuilder {
  public final AppComponent component;

  public UserGamificationInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((UserGamificationFragment) arg0).getClass();
    return new UserGamificationFragmentInjector(component);
  }
}
