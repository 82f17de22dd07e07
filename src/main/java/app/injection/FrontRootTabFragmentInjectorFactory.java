/*
 * Checks that the instance is a non-null FrontRootTabFragment, then returns a
 * FrontRootTabFragmentInjector that needs only the application component.
 */
package app.injection;

import ch.valneZa.i20Min.ui.front.FrontRootTabFragment;
import dagger.android.AndroidInjector;

public final class FrontRootTabFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public FrontRootTabFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    FrontRootTabFragment frontRootTabFragment = (FrontRootTabFragment) instance;
    // getClass() serves as a null check: a null instance throws NullPointerException.
    frontRootTabFragment.getClass();
    return new FrontRootTabFragmentInjector(appComponent);
  }
}
