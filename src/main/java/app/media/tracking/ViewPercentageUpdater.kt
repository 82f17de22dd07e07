/*
 * Sends each numeric input, truncated to Long, to the tracker's updatePercentageViewed; a
 * non-Number input throws ClassCastException.
 */
package app.media.tracking

import com.welredor.android.a_2

class ViewPercentageUpdater(val tracker: a_2) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        tracker.updatePercentageViewed(
            (obj as Number).toLong()
        )
        return Unit
    }
}
