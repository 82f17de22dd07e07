/*
 * Sets only the viewModelFactory field of a VideoPortalFragment, calling the app component's
 * viewModelFactoryProvider.get on each inject. A wrong instance type fails the cast before that.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;

public final class VideoPortalFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public VideoPortalFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    ((VideoPortalFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
  }
}
