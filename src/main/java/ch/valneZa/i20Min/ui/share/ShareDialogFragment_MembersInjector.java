/*
 * Injects six dependencies into a ShareDialogFragment. injectMembers walks the providers in a
 * fixed order and hands each value to a static inject method that writes one field. Four
 * dependencies are resolved at once. shareUtils and pageViewTracker are instead wrapped in Lazy
 * handles, so their providers are not called during injection. Each static method can also be
 * called on its own by code that already holds the value.
 */
package ch.valneZa.i20Min.ui.share;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker;
import app.tracking.ArticleOpenTracker;
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall;
import ch.valneZa.i20Min.utils.ShareUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShareDialogFragment_MembersInjector implements MembersInjector<ShareDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ShareUtils> shareUtilsProvider;

  public final Provider<ZephrLoginWall> zephrWallProvider;

  public final Provider<ArticleOpenTracker> trackCIMProvider;

  public final Provider<PageViewTracker> pageViewTrackerProvider;

  public final Provider<UnityTrackingManager> firebaseTrackingManagerProvider;

  /**
   * The six providers are stored as given, and injectMembers reads them in this same order.
   */
  public ShareDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<ZephrLoginWall> zephrWallProvider,
      Provider<ArticleOpenTracker> trackCIMProvider, Provider<PageViewTracker> pageViewTrackerProvider,
      Provider<UnityTrackingManager> firebaseTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.zephrWallProvider = zephrWallProvider;
    this.trackCIMProvider = trackCIMProvider;
    this.pageViewTrackerProvider = pageViewTrackerProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
  }

  public static MembersInjector<ShareDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<ZephrLoginWall> zephrWallProvider,
      Provider<ArticleOpenTracker> trackCIMProvider, Provider<PageViewTracker> pageViewTrackerProvider,
      Provider<UnityTrackingManager> firebaseTrackingManagerProvider) {
    return new ShareDialogFragment_MembersInjector(viewModelFactoryProvider, shareUtilsProvider, zephrWallProvider, trackCIMProvider, pageViewTrackerProvider, firebaseTrackingManagerProvider);
  }

  @Override
  public void injectMembers(ShareDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy wraps the provider without calling it. The first Lazy.get() on the
    // fragment's field calls shareUtilsProvider, and later get() calls return that same cached
    // object. Failures in building ShareUtils therefore surface at first use, not here.
    injectShareUtils(instance, DoubleCheck.lazy(shareUtilsProvider));
    injectZephrWall(instance, zephrWallProvider.get());
    injectTrackCIM(instance, trackCIMProvider.get());
    // Same lazy handling as shareUtils: pageViewTrackerProvider is first called when the fragment
    // first asks the handle for its tracker.
    injectPageViewTracker(instance, DoubleCheck.lazy(pageViewTrackerProvider));
    // Resolved eagerly, so the tracking manager exists before the fragment uses it.
    injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.share.ShareDialogFragment.firebaseTrackingManager")
  public static void injectFirebaseTrackingManager(ShareDialogFragment instance,
      UnityTrackingManager firebaseTrackingManager) {
    instance.firebaseTrackingManager = firebaseTrackingManager;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.share.ShareDialogFragment.pageViewTracker")
  public static void injectPageViewTracker(ShareDialogFragment instance,
      Lazy<PageViewTracker> pageViewTracker) {
    instance.pageViewTracker = pageViewTracker;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.share.ShareDialogFragment.shareUtils")
  public static void injectShareUtils(ShareDialogFragment instance, Lazy<ShareUtils> shareUtils) {
    instance.shareUtils = shareUtils;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.share.ShareDialogFragment.trackCIM")
  public static void injectTrackCIM(ShareDialogFragment instance, ArticleOpenTracker trackCIM) {
    instance.trackCIM = trackCIM;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.share.ShareDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ShareDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.share.ShareDialogFragment.zephrWall")
  public static void injectZephrWall(ShareDialogFragment instance, ZephrLoginWall zephrWall) {
    instance.zephrWall = zephrWall;
  }
}
