/*
 * Injects a PocTabbarOverlayFragment with three values: a navigator from the activity component, a
 * view-model factory from the application component, and a blur dependency taken directly from the
 * base component. The two provider values are resolved eagerly, in that order, before the
 * base-component lookup runs.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment;
import dagger.internal.Preconditions;

public final class PocTabbarOverlayFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public PocTabbarOverlayFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public void inject(Object obj) {
    PocTabbarOverlayFragment fragment = (PocTabbarOverlayFragment) obj;
    // The navigator is cast from the provider's untyped result, so a mismatched binding throws
    // ClassCastException at injection time.
    fragment.navigation = (app.factory.Navigator) mainActivityComponent.navigatorProvider.get();
    fragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    // Throws ClassCastException if the base component is not DaggerAppComponent, and
    // NullPointerException if surfaceBlur is null.
    fragment.surfaceBlur = Preconditions.checkNotNullFromComponent(
        appComponent.appComponent.getSurfaceBlur());
  }
}
