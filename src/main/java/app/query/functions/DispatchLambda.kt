/*
 * One callable serves two jobs, chosen by kind, and reads its untyped fields differently in each.
 * In kind 0, helper is a PropertyAccessor, state the property path and target a Literal, and the
 * result is a Boolean. Otherwise helper is a MediaTrackerImpl, state a VideoAdTracker and target a
 * String, and the result is Unit.
 */
package app.query.functions

import app.analytics.MediaTrackerImpl
import app.analytics.TrackerLifecycle
import app.analytics.VideoAdTracker
import app.analytics.VideoCompletionLambda
import app.logging.Log2
import app.query.interpret.BooleanValue
import app.query.interpret.DoubleCondition
import app.query.interpret.LongValue
import app.query.interpret.Literal
import app.query.interpret.NullValue
import app.query.interpret.QStringValue

// kind 0 compares a resolved property with a literal; any other kind closes a video tracker
class DispatchLambda(private val helper: Any?, private val kind: Int, private val state: Any?, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {

            val accessor = helper as PropertyAccessor
            @Suppress("UNCHECKED_CAST")
            val resolved = accessor.resolveProperty(p1, state as List<String>)
            val literal = target as Literal

            // A LongValue is widened to Double so it compares against the same asNumber reading as
            // a DoubleCondition; a literal of any other type throws.
            when (literal) {
                is QStringValue -> accessor.asString(resolved) == literal.value
                is DoubleCondition -> accessor.asNumber(resolved) == literal.value
                is LongValue -> accessor.asNumber(resolved) == literal.value.toDouble()
                is BooleanValue -> accessor.asBoolean(resolved) == literal.value
                is NullValue -> resolved == null
                else -> throw IllegalArgumentException(
                    "invalid property type when comparing properties [" + literal + "]"
                )
            }
            }
            else -> {
            val host = helper
            val holder = host as MediaTrackerImpl
            val trackerHost = holder
            val log = trackerHost.logger
            // Logs a VideoCompletionLambda and records activity, then signals completion to the
            // tracker's delegate before the host drops the tracker and the lifecycle closes it.
            Log2.i(log, null, VideoCompletionLambda(target as String, 0))
            trackerHost.activityTracker.trackActivity()
            val tracker = state as VideoAdTracker
            tracker.delegate.completion()
            trackerHost.onTrackerClosed(tracker)
            TrackerLifecycle.onTrackerClose(trackerHost)
            Unit
        }
        }
    }
}
