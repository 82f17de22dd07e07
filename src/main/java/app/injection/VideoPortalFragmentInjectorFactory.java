/*
 * Returns a new VideoPortalFragmentMembersInjector per create call, built from the app component
 * only. A wrong instance type throws ClassCastException at the cast first.
 */
package app.injection;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;
import dagger.android.AndroidInjector;

public final class VideoPortalFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public VideoPortalFragmentInjectorFactory(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // throws on a null instance
    ((VideoPortalFragment) instance).getClass();
    return new VideoPortalFragmentMembersInjector(component);
  }
}
