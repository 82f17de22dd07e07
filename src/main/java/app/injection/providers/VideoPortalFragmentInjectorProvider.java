package app.injection.providers;

import app.injection.MainActivityComponent;
import app.injection.VideoPortalFragmentInjectorFactory;
import dagger.internal.Provider;

/**
 * $id selects the binding; the activity component passes 1, which returns a new
 * VideoPortalFragmentInjectorFactory per call.
 */
public final class VideoPortalFragmentInjectorProvider implements Provider {
  public final int $id;
  public final MainActivityComponent activityComponent;

  public VideoPortalFragmentInjectorProvider(MainActivityComponent activityComponent, int id) {
    this.$id = id;
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new VideoPortalFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
