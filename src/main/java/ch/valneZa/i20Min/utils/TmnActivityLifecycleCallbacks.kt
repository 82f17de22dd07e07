/*
 * Forwards all seven ActivityLifecycleCallbacks events to one function that receives only the
 * activity. That function cannot tell which transition fired, and it runs several times over each
 * activity's life.
 */
package ch.valneZa.i20Min.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Runs [onEach] with the activity on each of its lifecycle callbacks. */
class TmnActivityLifecycleCallbacks(
    private val onEach: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is dropped, so a recreated activity looks the same to onEach as a new
     * one.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onEach(activity)

    override fun onActivityStarted(activity: Activity) = onEach(activity)

    override fun onActivityResumed(activity: Activity) = onEach(activity)

    override fun onActivityPaused(activity: Activity) = onEach(activity)

    override fun onActivityStopped(activity: Activity) = onEach(activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = onEach(activity)

    override fun onActivityDestroyed(activity: Activity) = onEach(activity)
}
