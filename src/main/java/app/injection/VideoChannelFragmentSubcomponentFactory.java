/*
 * Creates VideoChannelFragment injectors that hold the app and activity components given at
 * construction.
 */
package app.injection;

import ch.valneZa.i20Min.video.ui.VideoChannelFragment;
import dagger.android.AndroidInjector;

public final class VideoChannelFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public VideoChannelFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Type-checks the seed, throwing ClassCastException for anything but a VideoChannelFragment,
   * then returns a new VideoChannelFragmentMembersInjector each call.
   */
  @Override
  public final AndroidInjector create(Object object) {
    // fails fast on a null seed
    ((VideoChannelFragment) object).getClass();
    return new VideoChannelFragmentMembersInjector(applicationComponent, activityComponent);
  }
}
