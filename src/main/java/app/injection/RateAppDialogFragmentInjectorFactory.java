/*
 * Returns a new RateAppDialogFragmentMembersInjector per create call, built from the app component
 * alone; a wrong instance type fails the cast first.
 */
package app.injection;

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment;
import dagger.android.AndroidInjector;

public final class RateAppDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RateAppDialogFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((RateAppDialogFragment) instance).getClass();
    return new RateAppDialogFragmentMembersInjector(component);
  }
}
