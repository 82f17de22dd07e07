package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.share.ShareFragment;
import ch.valneZa.i20Min.utils.ShareUtils_Factory;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import component.DaggerAppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.tracking.ArticleOpenTracker;
import ch.valneza.unity.ui.misc.blur.BlurUtils;

/**
 * Injects ShareFragment; the share utils factory is the activity component's, reused across
 * inject calls.
 */
public final class ShareFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public final ShareUtils_Factory shareUtilsFactory;

  public ShareFragmentInjector(AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.shareUtilsFactory = fragmentComponent.shareUtilsFactory;
  }

  @Override
  public final void inject(Object o) {
    ShareFragment instance = (ShareFragment) o;
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    // shareUtils and pageViewTracker wait for first use, while trackCIM is fetched eagerly.
    instance.shareUtils = DoubleCheck.lazy(shareUtilsFactory);
    instance.trackCIM = (ArticleOpenTracker) fragmentComponent.trackCimProvider.get();
    instance.pageViewTracker = DoubleCheck.lazy(appComponent.pageViewTrackerProvider);
    // The tracking manager is null-checked, so a missing base binding fails during injection.
    DaggerAppComponent appComponentBase = appComponent.appComponent;
    UnityTrackingManager manager = appComponentBase.provideUnityTrackingManager();
    Preconditions.checkNotNullFromComponent(manager);
    instance.firebaseTrackingManager = manager;
    // The overlay's blur takes a tint colour (BlurParams.Moderate), which BlurUtils draws.
    instance.blurUtils = new BlurUtils();
  }
}
