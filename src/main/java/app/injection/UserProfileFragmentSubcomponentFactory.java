/*
 * Creates UserProfileFragment injectors bound to the app and activity components passed at
 * construction.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment;
import dagger.android.AndroidInjector;

public final class UserProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public UserProfileFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Each call type-checks the seed, throwing ClassCastException for anything but a
   * UserProfileFragment, then returns a new injector sharing both components.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    // fails fast on a null seed
    ((UserProfileFragment) seed).getClass();
    return new UserProfileFragmentMembersInjector(applicationComponent, activityComponent);
  }
}
