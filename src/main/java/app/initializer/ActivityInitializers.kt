package app.initializer

import android.app.Activity

/**
 * The main activity's start-up steps. The activity component builds it while it injects the
 * activity (from onCreate), and the steps run then, in the set's order.
 */
class ActivityInitializers(
    private val initializers: Set<ActivityInitializer>,
    activity: Activity
) : ActivityInitializer {
    init {
        init(activity)
    }

    override fun init(activity: Activity) {
        initializers.forEach { it.init(activity) }
    }
}
