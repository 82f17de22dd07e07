/*
 * Converts each Number input with toLong, truncating fractions, and reports it through the
 * tracker's updatePercentageViewed, returning Unit.
 */
package app.media.tracking

import com.welredor.android.c_2

class TrackerPercentageUpdater(val tracker: c_2) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        tracker.updatePercentageViewed(
            (obj as Number).toLong()
        )
        return Unit
    }
}
