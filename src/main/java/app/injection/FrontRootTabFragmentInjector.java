/*
 * Injects a FrontRootTabFragment with only its view-model factory, read from the application
 * component's provider on each inject call.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.front.FrontRootTabFragment;
import ch.valneZa.i20Min.ui.front.FrontRootTabFragment_MembersInjector;

public final class FrontRootTabFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public FrontRootTabFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    // A fragment of another type throws ClassCastException here.
    FrontRootTabFragment frontRootTabFragment = (FrontRootTabFragment) instance;
    FrontRootTabFragment_MembersInjector.injectViewModelFactory(frontRootTabFragment,
        (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
  }
}
