package app.injection;

import app.leserphoto.LeserPhotoGalleryFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * The injector factory of LeserPhotoGalleryFragment. Returns a new factory per call. The fragment has no injected members, so its injector
 * only checks the instance's type (another type throws ClassCastException).
 */
public final class LeserPhotoGalleryFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public LeserPhotoGalleryFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory) instance -> {
      // throws on a null instance
      ((LeserPhotoGalleryFragment) instance).getClass();
      return (AndroidInjector) arg -> ((LeserPhotoGalleryFragment) arg).getClass();
    };
  }
}
