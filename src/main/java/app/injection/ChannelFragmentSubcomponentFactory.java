/*
 * Builds ListScreen injectors, holding both the app and activity components so each injector can
 * read from both.
 */
package app.injection;

import dagger.android.AndroidInjector;
import listfeature.ListScreen;

public final class ChannelFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public ChannelFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Each call type-checks the seed, throwing ClassCastException for a non-ListScreen, then returns
   * a new ChannelFragmentMembersInjector sharing these two components.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    // fails fast on a null seed
    ((ListScreen) seed).getClass();
    return new ChannelFragmentMembersInjector(applicationComponent, activityComponent);
  }
}
