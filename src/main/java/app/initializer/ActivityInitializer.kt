package app.initializer

import android.app.Activity

/**
 * One step of the main activity's start-up.
 */
interface ActivityInitializer {
    fun init(activity: Activity)
}
