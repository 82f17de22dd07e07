/*
 * Turns each CategoryFragment passed to create into a new CategoryFragmentInjector, which shares
 * this factory's app and activity components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.front.CategoryFragment;
import dagger.android.AndroidInjector;

public final class CategoryFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public CategoryFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((CategoryFragment) instance).getClass();
    // This line is reached only after the cast succeeds, so passing any other type fails with
    // ClassCastException before an injector is built.
    return new CategoryFragmentInjector(component, activityComponent);
  }
}
