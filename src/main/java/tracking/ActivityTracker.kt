package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the application's activities: the one on top (the last created or resumed, until it is
 * destroyed) and how many are started, which tells whether the app shows on screen. The count
 * starts at [startedActivities].
 */
class ActivityTracker(private var startedActivities: Int) : Application.ActivityLifecycleCallbacks {

    /** The activity on top, or null when none lives. */
    var activity: Activity? = null
        private set

    /** True while at least one activity is started. */
    val isInForeground: Boolean
        get() = startedActivities > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }
}
