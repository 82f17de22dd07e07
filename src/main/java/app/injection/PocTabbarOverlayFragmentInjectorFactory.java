/*
 * Checks that the instance is a non-null PocTabbarOverlayFragment, then returns an injector for it
 * that holds the application and activity components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment;
import dagger.android.AndroidInjector;

public final class PocTabbarOverlayFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public PocTabbarOverlayFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    PocTabbarOverlayFragment pocTabbarOverlayFragment = (PocTabbarOverlayFragment) instance;
    // getClass() acts only as a null check: a null instance throws NullPointerException.
    pocTabbarOverlayFragment.getClass();
    return new PocTabbarOverlayFragmentInjector(appComponent, mainActivityComponent);
  }
}
