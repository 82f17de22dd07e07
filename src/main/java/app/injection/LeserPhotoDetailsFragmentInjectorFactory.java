/*
 * Builds a new LeserPhotoDetailsFragmentMembersInjector on each create call and gives it only the
 * app component. The fragment is checked by the cast but is not passed on.
 */
package app.injection;

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoDetailsFragment;
import dagger.android.AndroidInjector;

public final class LeserPhotoDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public LeserPhotoDetailsFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((LeserPhotoDetailsFragment) instance).getClass();
    // A wrong instance type fails the cast with ClassCastException before this line is reached.
    return new LeserPhotoDetailsFragmentMembersInjector(component);
  }
}
