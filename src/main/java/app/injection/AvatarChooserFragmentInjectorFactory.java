/*
 * Checks that the instance is a non-null AvatarChooserFragment, then returns an
 * AvatarChooserMembersInjector built from the application component alone.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;
import dagger.android.AndroidInjector;

public final class AvatarChooserFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public AvatarChooserFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A wrong fragment type fails here with ClassCastException, before any injector is made.
    AvatarChooserFragment avatarChooserFragment = (AvatarChooserFragment) instance;
    avatarChooserFragment.getClass();
    return new AvatarChooserMembersInjector(appComponent);
  }
}
