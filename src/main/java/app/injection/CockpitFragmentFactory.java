/*
 * Creates the injector for a CockpitFragment. create casts the argument, throws
 * NullPointerException for null, and returns a CockpitFragmentInjector carrying both components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CockpitFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public CockpitFragmentFactory(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    CockpitFragment fragment = (CockpitFragment) o;
    // A wrong argument type fails one line earlier with ClassCastException, since the cast
    // precedes the null check.
    Preconditions.checkNotNull(fragment);
    return new CockpitFragmentInjector(appComponent, fragmentComponent);
  }
}
