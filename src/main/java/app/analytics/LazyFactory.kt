/*
 * Defers building a value until it is invoked. Kind 0 turns a ZeroSdkHolder into a TrackerFactory
 * from its dependencies and settings, and any other kind returns a Context's package name.
 */
package app.analytics

import android.content.Context
import app.event.tracking.TrackerFactory

// kind selects which of the two initializers runs
internal class LazyFactory(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val holder = target as ZeroSdkHolder
                TrackerFactory(holder.trackerDependencies(), holder.trackerSettings)
            }
            else -> (target as Context).packageName
        }
    }
}
