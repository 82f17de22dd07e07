/*
 * Supplies the NavigationTracker by passing five collaborators to the module's provideTmnTracker:
 * the unity tracking manager, the article-open tracker, the TDA manager, the page view tracker and
 * the Firebase config values. The fields and constructor hold the providers, get() resolves them,
 * and the static method does the module call, so injection code can use either path.
 */
package app.activitymodule;

import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker;
import app.tracking.ArticleOpenTracker;
import app.tracking.NavigationTracker;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di.ActivityModule;
import tda.TdaTrackingManager;

/**
 * Builds the activity's navigation tracker through the module's provideTmnTracker. Each get() asks
 * the providers again; the component scopes the result.
 */
public final class ProvideTmnTrackerFactory implements Factory<NavigationTracker> {
    public final ActivityModule module;
    public final Provider<? extends UnityTrackingManager> unityTrackingManagerProvider;
    /**
     * The article-open tracker arrives under the name trackCim, which matches the parameter name
     * of the module method.
     */
    public final Provider<? extends ArticleOpenTracker> trackCimProvider;
    public final Provider<? extends TdaTrackingManager> tdaTrackingManagerProvider;
    public final Provider<? extends PageViewTracker> pageViewTrackerProvider;
    public final Provider<? extends FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

    public ProvideTmnTrackerFactory(ActivityModule module, Provider<? extends UnityTrackingManager> unityTrackingManagerProvider, Provider<? extends ArticleOpenTracker> trackCimProvider, Provider<? extends TdaTrackingManager> tdaTrackingManagerProvider, Provider<? extends PageViewTracker> pageViewTrackerProvider, Provider<? extends FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
        this.module = module;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.trackCimProvider = trackCimProvider;
        this.tdaTrackingManagerProvider = tdaTrackingManagerProvider;
        this.pageViewTrackerProvider = pageViewTrackerProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    }

    @Override
    public NavigationTracker get() {
        // The providers are resolved in the order of the module method's parameters; each get()
        // here can itself build a new instance.
        return provideTmnTracker(module, unityTrackingManagerProvider.get(), trackCimProvider.get(), tdaTrackingManagerProvider.get(), pageViewTrackerProvider.get(), firebaseConfigValuesProvider.get());
    }

    public static NavigationTracker provideTmnTracker(ActivityModule instance, UnityTrackingManager unityTrackingManager, ArticleOpenTracker trackCim, TdaTrackingManager tdaTrackingManager, PageViewTracker pageViewTracker, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        // checkNotNullFromProvides turns a null return from the module into an immediate exception
        // rather than a null injection.
        return Preconditions.checkNotNullFromProvides(instance.provideTmnTracker(unityTrackingManager, trackCim, tdaTrackingManager, pageViewTracker, firebaseConfigValuesProvider));
    }
}
