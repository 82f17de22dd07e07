/*
 * Creates the injector for a MusicRootTabFragment. create casts the argument, throws
 * NullPointerException on null, and returns a MusicRootTabInjector built from the app component
 * alone.
 */
package app.injection;

import ch.valneZa.i20Min.ui.music.MusicRootTabFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class MusicRootTabFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public MusicRootTabFragmentFactory(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    MusicRootTabFragment fragment = (MusicRootTabFragment) o;
    Preconditions.checkNotNull(fragment);
    // Each call yields a new injector instance.
    return new MusicRootTabInjector(appComponent);
  }
}
