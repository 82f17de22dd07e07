/*
 * Turns each MapFullScreenFragment passed to create into a new
 * MapFullScreenFragmentMembersInjector that shares this factory's app and activity components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;
import dagger.android.AndroidInjector;

public final class MapFullScreenFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public MapFullScreenFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((MapFullScreenFragment) instance).getClass();
    // Any other instance type has already thrown ClassCastException at the cast, so no injector is
    // built for it.
    return new MapFullScreenFragmentMembersInjector(component, activityComponent);
  }
}
