/*
 * Creates OnboardingDialog injectors that carry only the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.notifications.OnboardingDialog;

public final class MainFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;

  public MainFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
  }

  /**
   * Each call type-checks the seed, throwing ClassCastException on a mismatch, and returns a new
   * MainFragmentMembersInjector.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    // fails fast on a null seed
    ((OnboardingDialog) seed).getClass();
    return new MainFragmentMembersInjector(applicationComponent);
  }
}
