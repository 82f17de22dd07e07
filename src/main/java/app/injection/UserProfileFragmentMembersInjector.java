/*
 * Injects a UserProfileFragment with a view model factory from the app component, a tracking
 * manager and tracking object from the base component, and a navigator from the activity
 * component, in that order.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import component.DaggerAppComponent;
import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment;
import dagger.internal.Preconditions;
import app.factory.Navigator;

public final class UserProfileFragmentMembersInjector implements AndroidInjector {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public UserProfileFragmentMembersInjector(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(Object instance) {
    // A non-UserProfileFragment argument throws ClassCastException before any field is set.
    injectUserProfileFragment((UserProfileFragment) instance);
  }

  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) applicationComponent.viewModelFactoryProvider.get();
    // The cast requires an DaggerAppComponent. A null tracker throws after viewModelFactory is
    // set but before tmNavigator is assigned.
    DaggerAppComponent appComponentBase = applicationComponent.appComponent;
    instance.trackingManager = Preconditions.checkNotNullFromComponent(appComponentBase.provideUnityTrackingManager());
    // A null from getKilkayaTracking throws after trackingManager is set, so tmNavigator stays
    // unassigned.
    instance.kilkayaTracking = Preconditions.checkNotNullFromComponent(appComponentBase.getKilkayaTracking());
    // The navigator is read last, so a failure from its provider leaves the other three fields
    // filled.
    instance.tmNavigator = (Navigator) activityComponent.navigatorProvider.get();
    return instance;
  }
}
