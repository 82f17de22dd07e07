/*
 * Fills a BetaTestSettingsFragment's dependencies: the navigator from the activity-level
 * component, the view model factory from the app-level component, and a newly built failure
 * overlay builder.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.mivetra.FailureOverlayBuilder;
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;
import app.factory.Navigator;

public final class BetaTestSettingsFragmentMembersInjector implements BetaTestSettingsFragmentInjector {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public BetaTestSettingsFragmentMembersInjector(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for anything that is not a BetaTestSettingsFragment, and
    // the returned instance is discarded.
    injectFragmentBetaTestSettingsFragment((BetaTestSettingsFragment) instance);
  }

  private BetaTestSettingsFragment injectFragmentBetaTestSettingsFragment(BetaTestSettingsFragment instance) {
    instance.navigator = (Navigator) activityComponent.navigatorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) applicationComponent.viewModelFactoryProvider.get();
    // A new builder is constructed on each injection instead of coming from a provider, so
    // injected fragments never share one.
    instance.failBuilder = new FailureOverlayBuilder();
    return instance;
  }
}
