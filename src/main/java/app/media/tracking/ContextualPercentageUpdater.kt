/*
 * Passes each numeric input to the tracker's updatePercentageViewed as a truncated Long; a
 * non-Number throws ClassCastException.
 */
package app.media.tracking

import com.welredor.android.c_2

class ContextualPercentageUpdater(val tracker: c_2) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        tracker.updatePercentageViewed(
            (obj as Number).toLong()
        )
        return Unit
    }
}
