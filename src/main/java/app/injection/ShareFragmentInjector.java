package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.design.effects.SurfaceBlur;
import ch.valneZa.i20Min.ui.share.ShareFragment;
import ch.valneZa.i20Min.utils.ShareUtils_Factory;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.misc.share.WhatsAppUtils_Factory;
import component.DaggerAppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import tracking.TrackCIM;

/**
 * Injects ShareFragment; the share utils factory is built once per injector and reused across
 * inject calls.
 */
public final class ShareFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public final ShareUtils_Factory shareUtilsFactory;

  public ShareFragmentInjector(AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    // Arguments follow ShareUtils_Factory.create order: context, story URL utils, navigator,
    // preferences, web view URL, then a WhatsApp utils factory.
    this.shareUtilsFactory =
        ShareUtils_Factory.create(
            fragmentComponent.contextProvider,
            appComponent.storyUrlUtilsFactory,
            fragmentComponent.navigatorProvider,
            appComponent.appPreferencesProvider,
                appComponent.webViewUrlProvider,
            WhatsAppUtils_Factory.create());
  }

  @Override
  public final void inject(Object o) {
    ShareFragment instance = (ShareFragment) o;
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    // shareUtils and pageViewTracker wait for first use, while trackCIM is fetched eagerly.
    instance.shareUtils = DoubleCheck.lazy(shareUtilsFactory);
    instance.trackCIM = (TrackCIM) fragmentComponent.trackCimProvider.get();
    instance.pageViewTracker = DoubleCheck.lazy(appComponent.pageViewTrackerProvider);
    // The tracking manager and blur helper are null-checked, so a missing base binding fails
    // during injection.
    DaggerAppComponent appComponentBase = (DaggerAppComponent) appComponent.appComponent;
    UnityTrackingManager manager = appComponentBase.provideUnityTrackingManager();
    Preconditions.checkNotNullFromComponent(manager);
    instance.firebaseTrackingManager = manager;
    SurfaceBlur surfaceBlur = appComponentBase.getSurfaceBlur();
    Preconditions.checkNotNullFromComponent(surfaceBlur);
    instance.blurUtils = surfaceBlur;
  }
}
