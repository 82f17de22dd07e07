/*
 * Fills a video view fragment's fields in a fixed sequence, combining app component values,
 * activity component providers for the navigator and gamification, and a newly created ad state
 * manager.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.feed.FeedNavigator;
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class UnityVideoViewMembersInjector implements UploadSubcomponentInjector {
  public final AppComponent component;

  public final MainActivityComponent dependencies;

  public UnityVideoViewMembersInjector(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;

    this.dependencies = dependencies;
  }

  @Override
  public void inject(Object arg0) {
    injectUnityVideoViewFragment((UnityVideoViewFragment) arg0);
  }

  private UnityVideoViewFragment injectUnityVideoViewFragment(UnityVideoViewFragment instance) {
    // Each value fetched through checkNotNullFromComponent throws on null, leaving any fields
    // assigned earlier in this sequence already set.
    instance.schemeEvents =
        Preconditions.checkNotNullFromComponent(component.appComponent.getDesignSchemeUpdateEvent());
    instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    // The navigator provider's value is cast to FeedNavigator, so the activity component must bind
    // one or injection throws ClassCastException.
    instance.navigator = (FeedNavigator) dependencies.navigatorProvider.get();
    instance.trackingManager =
        Preconditions.checkNotNullFromComponent(component.appComponent.provideUnityTrackingManager());
    // Page view tracker, track meta and gamification are lazy: each resolves on first access and
    // is then cached.
    instance.pageViewTracker = DoubleCheck.lazy(component.pageViewTrackerProvider);
    instance.trackMeta = DoubleCheck.lazy(component.trackMetaProvider);
    // Each injection gets its own AdStateManager instead of a shared one.
    instance.adStateManager = new AdStateManager();
    instance.firebaseConfig =
        Preconditions.checkNotNullFromComponent(component.appComponent.getFirebaseConfigValuesProvider());
    instance.gamification = DoubleCheck.lazy(dependencies.gamificationProvider);
    instance.welredorSDKTracker =
        Preconditions.checkNotNullFromComponent(component.appComponent.provideWelredorSDKTracker());
    instance.prebidUseCase = (PrebidUseCase) component.prebidUseCaseProvider.get();
    instance.appDispatchers =
        Preconditions.checkNotNullFromComponent(component.appComponent.getAppDispatchers());
    return instance;
  }
}
