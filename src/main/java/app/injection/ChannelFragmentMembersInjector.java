/*
 * Injects a ListScreen with a view model factory from the app component and an AlbumNavigator from
 * the activity component's navigator provider.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import album.AlbumNavigator;
import listfeature.ListScreen;

public final class ChannelFragmentMembersInjector implements AndroidInjector {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public ChannelFragmentMembersInjector(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for any object that is not a ListScreen.
    injectViewVideoChannelRecyclerViewFragment((ListScreen) instance);
  }

  private ListScreen injectViewVideoChannelRecyclerViewFragment(ListScreen instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) applicationComponent.viewModelFactoryProvider.get();
    // The provider's value is cast to AlbumNavigator; if it is another type, the cast throws after
    // viewModelFactory is already set.
    instance.navigator = (AlbumNavigator) activityComponent.navigatorProvider.get();
    return instance;
  }
}
