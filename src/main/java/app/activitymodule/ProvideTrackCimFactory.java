/*
 * Supplies the ArticleOpenTracker by handing the activity, the unity tracking manager and the CMI
 * logger overlay to the module's provideCMITracking. get() resolves the three providers and
 * delegates to the static method, which can also be called directly.
 */
package app.activitymodule;

import android.app.Activity;

import app.tracking.ArticleOpenTracker;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import cmi.CmiLoggerOverlay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di.ActivityModule;

/**
 * Builds the activity's article-open tracker through the module's provideCMITracking. Each get()
 * asks the providers again; the component scopes the result.
 */
public final class ProvideTrackCimFactory implements Factory<ArticleOpenTracker> {
    public final ActivityModule module;
    public final Provider<? extends Activity> activityProvider;
    public final Provider<? extends UnityTrackingManager> trackingManagerProvider;
    /**
     * The logger overlay is passed on to the tracker, which presumably writes what it sends to
     * that overlay.
     */
    public final Provider<? extends CmiLoggerOverlay> loggerOverlayProvider;

    public ProvideTrackCimFactory(ActivityModule module, Provider<? extends Activity> activityProvider, Provider<? extends UnityTrackingManager> trackingManagerProvider, Provider<? extends CmiLoggerOverlay> loggerOverlayProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.loggerOverlayProvider = loggerOverlayProvider;
    }

    @Override
    public ArticleOpenTracker get() {
        // The three providers are resolved on every call, in the order of the module method's
        // parameters.
        return provideCMITracking(module, activityProvider.get(), trackingManagerProvider.get(), loggerOverlayProvider.get());
    }

    public static ArticleOpenTracker provideCMITracking(ActivityModule instance, Activity activity, UnityTrackingManager trackingManager, CmiLoggerOverlay loggerOverlay) {
        // checkNotNullFromProvides throws if the module returns null, so no null tracker is
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideCMITracking(activity, trackingManager, loggerOverlay));
    }
}
