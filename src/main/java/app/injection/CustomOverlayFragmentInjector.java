/*
 * Sets the navigation, view-model factory and surface-blur fields of a CustomOverlayFragment.
 * inject casts the argument, then one private method assigns the three fields and returns the
 * instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment;
import dagger.internal.Preconditions;

public final class CustomOverlayFragmentInjector implements AndroidInjector {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public CustomOverlayFragmentInjector(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException here.
    injectCustomOverlayFragment((CustomOverlayFragment) instance);
  }

  private CustomOverlayFragment injectCustomOverlayFragment(CustomOverlayFragment instance) {
    instance.navigation = (app.factory.Navigator) activityComponent.navigatorProvider.get();
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) componentImpl.viewModelFactoryProvider.get();
    // Unlike the two provider reads above, this accessor's result is null-checked, so a null blur
    // makes injection fail with NullPointerException.
    instance.surfaceBlur = Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getSurfaceBlur());
    return instance;
  }
}
