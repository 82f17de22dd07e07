/*
 * Gives an OnboardingDialog its view model factory, read from the app component's provider on each
 * injection.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import app.notifications.OnboardingDialog;

public final class MainFragmentMembersInjector implements AndroidInjector {
  public final AppComponent applicationComponent;

  public MainFragmentMembersInjector(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final void inject(Object instance) {
    // The object must be an OnboardingDialog, or the cast throws ClassCastException.
    injectMainFragment((OnboardingDialog) instance);
  }

  private OnboardingDialog injectMainFragment(OnboardingDialog instance) {
    // This is the only field set, so the injector needs no activity component.
    instance.viewModelFactory = (ViewModelProvider.Factory) applicationComponent.viewModelFactoryProvider.get();
    return instance;
  }
}
