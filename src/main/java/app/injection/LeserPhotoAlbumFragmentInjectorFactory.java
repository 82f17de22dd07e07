/*
 * Creates injectors for LeserPhotoAlbumFragment instances. Each call returns a new
 * LeserPhotoAlbumFragmentMembersInjector that holds the app component and the activity component
 * stored as module.
 */
package app.injection;

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment;
import dagger.android.AndroidInjector;

public final class LeserPhotoAlbumFragmentInjectorFactory implements LeserPhotoAlbumFragmentSubcomponentFactory {
  public final AppComponent component;

  public final MainActivityComponent module;

  public LeserPhotoAlbumFragmentInjectorFactory(AppComponent component,
      MainActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((LeserPhotoAlbumFragment) instance).getClass();
    // A different type has already failed the cast with ClassCastException, so an injector is
    // built only for a real LeserPhotoAlbumFragment.
    return new LeserPhotoAlbumFragmentMembersInjector(component, module);
  }
}
