/*
 * Checks that the instance is a non-null MelsadexPlacementIdFragment. It then returns a
 * MelsadexPlacementIdInjector that gets both the application and the activity components.
 */
package app.injection;

import ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment;
import dagger.android.AndroidInjector;

public final class MelsadexPlacementIdFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public MelsadexPlacementIdFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    MelsadexPlacementIdFragment melsadexPlacementIdFragment = (MelsadexPlacementIdFragment) instance;
    // getClass() acts only as a null check: null throws NullPointerException before any injector
    // exists.
    melsadexPlacementIdFragment.getClass();
    return new MelsadexPlacementIdInjector(appComponent, mainActivityComponent);
  }
}
