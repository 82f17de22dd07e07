/*
 * Keeps an ActivityOverlayManager in step with the foreground activity: a resumed activity gets an
 * overlay attached, a destroyed one has its overlay unregistered, and the other callbacks do
 * nothing.
 */
package alvi.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityLifecycleObserver(
    private val manager: ActivityOverlayManager
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        manager.unregisterOverlay(activity)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // This is set before attachOverlay runs. The weak reference still lets a finished activity
        // be garbage-collected while the manager holds it.
        manager.currentActivity = WeakReference(activity)
        manager.attachOverlay(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
