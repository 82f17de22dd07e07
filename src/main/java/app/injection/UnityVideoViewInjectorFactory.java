/*
 * Builds the video view fragment injector: create throws on a null or non-UnityVideoViewFragment
 * argument, then returns a members injector holding both the app and activity components.
 */
package app.injection;

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;
import dagger.android.AndroidInjector;

public final class UnityVideoViewInjectorFactory implements ChannelDetailSubcomponentBuilder {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public UnityVideoViewInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((UnityVideoViewFragment) arg0).getClass();
    return new UnityVideoViewMembersInjector(component, dependencies);
  }
}
