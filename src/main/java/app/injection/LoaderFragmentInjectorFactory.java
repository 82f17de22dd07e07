/*
 * Checks that the instance is a non-null LoaderFragment, then returns a LoaderFragmentInjector
 * built from the application component.
 */
package app.injection;

import ch.valneZa.i20Min.ui.loader.LoaderFragment;
import dagger.android.AndroidInjector;

public final class LoaderFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public LoaderFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    LoaderFragment loaderFragment = (LoaderFragment) instance;
    // getClass() acts as a null check: a null instance throws NullPointerException.
    loaderFragment.getClass();
    return new LoaderFragmentInjector(appComponent);
  }
}
