/*
 * Injects four dependencies into a MapFullScreenFragment. The view-model factory, tracking manager
 * and permission handler are resolved during inject, while pageViewTracker is wrapped in a Lazy
 * and resolved on first use.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class MapFullScreenFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public MapFullScreenFragmentMembersInjector(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    MapFullScreenFragment targetInstance = ((MapFullScreenFragment) instance);
    AppComponent injectorComponent = component;
    // Assigned before the tracking-manager null check. A NullPointerException there leaves this
    // field set and the last two fields unset.
    targetInstance.viewModelFactory = (ViewModelProvider.Factory) injectorComponent.viewModelFactoryProvider.get();
    // appComponent must be DaggerAppComponent; a null tracking manager throws here.
    targetInstance.unityTrackingManager = Preconditions.checkNotNullFromComponent(
        injectorComponent.appComponent.provideUnityTrackingManager());
    // DoubleCheck.lazy calls pageViewTrackerProvider.get at most once, when the fragment first
    // asks, and reuses that value afterwards.
    targetInstance.pageViewTracker = DoubleCheck.lazy(injectorComponent.pageViewTrackerProvider);
    // Cast to LeserReporterPermissionHandler; a provider that returns another type throws
    // ClassCastException here, after the three earlier fields are assigned.
    targetInstance.permissionHandler = (LeserReporterPermissionHandler) activityComponent.permissionHandlerProvider.get();
  }
}
