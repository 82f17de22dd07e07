/*
 * Builds injectors for CategoryEmbedFragment instances. Each new
 * CategoryEmbedFragmentMembersInjector receives only the activity component that this factory kept
 * at construction.
 */
package app.injection;

import ch.valneZa.i20Min.ui.front.CategoryEmbedFragment;
import dagger.android.AndroidInjector;

public final class CategoryEmbedFragmentInjectorFactory implements CategoryEmbedFragmentSubcomponentFactory {
  public final MainActivityComponent activityComponent;

  public CategoryEmbedFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((CategoryEmbedFragment) instance).getClass();
    // The cast above rejects a wrong type with ClassCastException. The fragment is not passed to
    // the injector, and every call creates a new injector.
    return new CategoryEmbedFragmentMembersInjector(activityComponent);
  }
}
