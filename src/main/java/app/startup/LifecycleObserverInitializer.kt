/*
 * Registers the in-app messaging object as a process lifecycle observer on each activity init;
 * androidx ignores repeated adds of the same observer.
 */
package app.startup

import android.app.Activity
import androidx.lifecycle.ProcessLifecycleOwner
import app.initializer.ActivityInitializer

class LifecycleObserverInitializer(private val lifeCycle: InAppMessagingInitializer) :
    ActivityInitializer {
    override fun init(activity: Activity) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycle)
    }
}
