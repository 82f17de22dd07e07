package app.injection.providers;

import app.injection.MainActivityComponent;
import app.video.VideoFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * The injector factory of VideoFragment. $id selects the binding; the activity component passes 1, which returns a new factory per call. The fragment has no injected members, so its injector
 * only checks the instance's type (another type throws ClassCastException).
 */
public final class VideoFragmentInjectorProvider implements Provider {
  public final int $id;
  public final MainActivityComponent activityComponent;

  public VideoFragmentInjectorProvider(MainActivityComponent activityComponent, int id) {
    this.$id = id;
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory) instance -> {
      // throws on a null instance
      ((VideoFragment) instance).getClass();
      return (AndroidInjector) arg -> ((VideoFragment) arg).getClass();
    };
  }
}
