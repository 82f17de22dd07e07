/*
 * Injects eight fields into a VideoChannelFragment. The view-model factory, navigator and
 * tdaTrackingManager are fetched from providers at once; trackingManager, trackCIM and
 * pageViewTracker become Lazy wrappers; paginationHelper and adStateManager are constructed fresh.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.video.ui.VideoChannelFragment;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;
import app.feed.FeedNavigator;
import dagger.internal.DoubleCheck;
import tda.TdaTrackingManager;

public final class VideoChannelFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final MainActivityComponent activityComponent;

  public VideoChannelFragmentMembersInjector(AppComponent component,
      MainActivityComponent activityComponent) {
    this.component = component;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    VideoChannelFragment targetInstance = ((VideoChannelFragment) instance);
    AppComponent injectorComponent = component;
    targetInstance.viewModelFactory = (ViewModelProvider.Factory) injectorComponent.viewModelFactoryProvider.get();
    // DoubleCheck.lazy defers unityTrackingManagerProvider.get until first use and then caches
    // that one value.
    targetInstance.trackingManager = DoubleCheck.lazy(injectorComponent.unityTrackingManagerProvider);
    // Cast to FeedNavigator. A provider result of another type throws ClassCastException here,
    // after the two fields above are already assigned.
    targetInstance.navigator = (FeedNavigator) activityComponent.navigatorProvider.get();
    // PaginationHelper, like AdStateManager below, is created on each inject call, so every
    // injection gets its own objects rather than shared ones.
    targetInstance.paginationHelper = new PaginationHelper();
    targetInstance.tdaTrackingManager = (TdaTrackingManager) injectorComponent.tdaTrackingManagerProvider.get();
    targetInstance.trackCIM = DoubleCheck.lazy(activityComponent.trackCimProvider);
    targetInstance.pageViewTracker = DoubleCheck.lazy(injectorComponent.pageViewTrackerProvider);
    targetInstance.adStateManager = new AdStateManager();
  }
}
