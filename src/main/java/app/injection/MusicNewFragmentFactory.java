/*
 * Creates the injector for a MusicNewFragment. create casts its argument, throws
 * NullPointerException on null, and returns a MusicNewFragmentInjector that is given only the app
 * component.
 */
package app.injection;

import ch.valneZa.i20Min.music.ui.MusicNewFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class MusicNewFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public MusicNewFragmentFactory(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    MusicNewFragment fragment = (MusicNewFragment) o;
    Preconditions.checkNotNull(fragment);
    return new MusicNewFragmentInjector(appComponent);
  }
}
