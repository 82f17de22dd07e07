/*
 * Turns each SearchFragment passed to create into a new SearchFragmentInjector that carries this
 * factory's app and activity components. Any other instance type throws ClassCastException at the
 * cast.
 */
package app.injection;

import ch.valneZa.i20Min.ui.search.SearchFragment;
import dagger.android.AndroidInjector;

public final class SearchFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public SearchFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((SearchFragment) instance).getClass();
    return new SearchFragmentInjector(component, activityComponent);
  }
}
