/*
 * Fills a LeserPhotoAlbumFragment's viewModelFactory, navigator and trackingManager in that order.
 * The first comes from the app component, the navigator from the activity component, and the
 * tracker from the app component's nested appComponent; every value is resolved during inject
 * rather than lazily.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment;
import album.AlbumNavigator;
import dagger.internal.Preconditions;

public final class LeserPhotoAlbumFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public LeserPhotoAlbumFragmentMembersInjector(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    LeserPhotoAlbumFragment targetInstance = ((LeserPhotoAlbumFragment) instance);
    AppComponent injectorComponent = component;
    targetInstance.viewModelFactory = (ViewModelProvider.Factory) injectorComponent.viewModelFactoryProvider.get();
    // The provider result is cast to AlbumNavigator, so another type throws ClassCastException
    // here. If that happens, or the tracking-manager null check below fails, viewModelFactory, and
    // in the second case the navigator too, stay assigned on the fragment.
    targetInstance.navigator = (AlbumNavigator) activityComponent.navigatorProvider.get();
    // appComponent must be DaggerAppComponent; a null tracking manager fails immediately rather
    // than on first use.
    targetInstance.trackingManager = Preconditions.checkNotNullFromComponent(
        injectorComponent.appComponent.provideUnityTrackingManager());
  }
}
