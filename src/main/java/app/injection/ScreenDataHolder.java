/*
 * Injector factory for PagerFragment: create checks the instance's type and returns a new
 * PagerFragmentMembersInjector that shares this holder's app and activity components.
 */
package app.injection;

import app.adapters.PagerFragment;
import dagger.android.AndroidInjector;

public final class ScreenDataHolder implements AndroidInjector.Factory {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public ScreenDataHolder(AppComponent component, MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((PagerFragment) instance).getClass();
    // A non-PagerFragment instance has already failed the cast with ClassCastException.
    return new PagerFragmentMembersInjector(component, activityComponent);
  }
}
