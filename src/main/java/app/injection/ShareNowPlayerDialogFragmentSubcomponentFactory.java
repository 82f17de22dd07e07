/*
 * Creates an injector for ShareNowPlayerDialogFragment that reuses ShareDialogFragment's members
 * injector, so it fills the fields that injector declares. Three providers come from the app
 * component: the view model factory, the page view tracker and Unity tracking. Three come from the
 * activity component: share utils, the login wall, and the trackCim provider serving as the
 * article open tracker.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.ArticleOpenTracker;
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker;
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall;
import ch.valneZa.i20Min.ui.share.ShareDialogFragment;
import ch.valneZa.i20Min.ui.share.ShareDialogFragment_MembersInjector;
import ch.valneZa.i20Min.ui.share.ShareNowPlayerDialogFragment;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the injector of the Now player's share sheet: the share sheet's fields, with a login
 * wall of its own whose overlays open over the selected tab.
 */
public final class ShareNowPlayerDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public ShareNowPlayerDialogFragmentSubcomponentFactory(AppComponent appComponent,
            MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast runs first. An object of another type throws ClassCastException; null passes
        // the cast and then throws NullPointerException in checkNotNull.
        Preconditions.checkNotNull((ShareNowPlayerDialogFragment) instance);
        MembersInjector<ShareDialogFragment> injector = ShareDialogFragment_MembersInjector.create(
                (Provider<ViewModelProvider.Factory>) appComponent.viewModelFactoryProvider, activityComponent.shareUtilsFactory,
                (Provider<ZephrLoginWall>) activityComponent.zephrLoginWallProvider,
                (Provider<ArticleOpenTracker>) activityComponent.trackCimProvider,
                (Provider<PageViewTracker>) appComponent.pageViewTrackerProvider,
                (Provider<UnityTrackingManager>) appComponent.unityTrackingManagerProvider);
        // The returned injector casts each fragment it receives to ShareDialogFragment, so it is
        // not limited to the instance passed to create.
        return fragment -> injector.injectMembers((ShareDialogFragment) fragment);
    }
}
