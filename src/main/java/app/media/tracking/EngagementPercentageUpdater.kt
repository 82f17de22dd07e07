/*
 * Forwards each Number to the tracker's updatePercentageViewed after toLong, so 42.9 becomes 42;
 * other types fail the cast.
 */
package app.media.tracking

import com.welredor.android.a_2

class EngagementPercentageUpdater(val tracker: a_2) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        tracker.updatePercentageViewed(
            (obj as Number).toLong()
        )
        return Unit
    }
}
