package app.injection;

import dagger.android.AndroidInjector;

/**
 * Factory interface whose create takes the target untyped, as Object.
 */
public interface LeserPhotoAlbumFragmentSubcomponentFactory extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object instance);
}
