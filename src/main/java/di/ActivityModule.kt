/*
 * Builds the per-activity tracking and listener objects, choosing real or no-op implementations by
 * build flavour through AppConfig. Every provider here is ActivityScope, so Dagger keeps one
 * instance of each per activity component. The ArticleOpenTracker made by provideCMITracking is
 * fed back into provideTmnTracker. In Lessentiel builds, the navigation tracker and the tenant
 * tracking manager therefore both receive that same CmiArticleOpenTracker.
 */
package di

import app.ads.CategorySelectionListener
import app.tracking.NavigationTracker
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.tracking.MiveTraTracker
import app.tracking.CategoryNavigationTracker
import app.tracking.ArticleOpenTracker
import categorylisteners.LessentielCategorySelectionListener
import categorylisteners.NoOpCategorySelectionListener
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import cmi.CmiArticleOpenTracker
import cmi.CmiLoggerHost
import cmi.CmiLoggerOverlay
import config.AppConfig
import dagger.Module
import dagger.Provides
import gamification.GamificationManager
import gamificationtracking.GamificationTracker
import tda.TdaTrackingManager

@Module
class ActivityModule {

    @Provides
    @ActivityScope
    fun adsManager(activity: Activity, preferenceUtils: UnityPreferenceUtils): CategorySelectionListener {
        // Only Lessentiel builds get a listener built from the activity and preferences. Every
        // other build gets NoOpCategorySelectionListener, which takes no arguments, so the return
        // value is never null.
        return if (AppConfig.isLessentielVersion()) {
            LessentielCategorySelectionListener(
                activity,
                preferenceUtils
            )
        } else {
            NoOpCategorySelectionListener()
        }
    }

    /**
     * In Lessentiel builds the activity must be an AppCompatActivity, or the cast throws
     * ClassCastException. CmiLoggerHost is optional and gives null when absent. The tracker is
     * also handed to the tenant tracking manager when that is a MiveTraTracker.
     */
    @Provides
    @ActivityScope
    fun provideCMITracking(
        activity: Activity,
        trackingManager: UnityTrackingManager,
        cMILoggerOverlay: CmiLoggerOverlay
    ): ArticleOpenTracker =
        if (AppConfig.isLessentielVersion()) {
            CmiArticleOpenTracker(
                activity as AppCompatActivity,
                activity as? CmiLoggerHost,
                cMILoggerOverlay
            ).also { tracker ->
                (trackingManager.getTenantTrackingManager() as? MiveTraTracker)?.cmiTracker = tracker
            }
        } else {
            // Outside Lessentiel no cast is attempted, and the tenant tracking manager is left as
            // it was.
            NoOpArticleOpenTracker()
        }

    /**
     * Exposes the same GamificationManager object under the GamificationTracker type; no wrapper
     * is created.
     */
    @Provides
    @ActivityScope
    fun provideGamification(gamificationManager: GamificationManager): GamificationTracker = gamificationManager

    /**
     * The ArticleOpenTracker passed in comes from provideCMITracking above. Outside Lessentiel
     * builds, CategoryNavigationTracker therefore receives the no-op article tracker.
     */
    @Provides
    @ActivityScope
    fun provideTmnTracker(
        unityTrackingManager: UnityTrackingManager,
        trackCIM: ArticleOpenTracker,
        tdaTrackingManager: TdaTrackingManager,
        pageViewTracker: PageViewTracker,
        firebaseConfigValuesProvider: FirebaseConfigValuesProvider
    ): NavigationTracker {
        return CategoryNavigationTracker(
            unityTrackingManager,
            trackCIM,
            tdaTrackingManager,
            pageViewTracker,
            firebaseConfigValuesProvider
        )
    }
}
