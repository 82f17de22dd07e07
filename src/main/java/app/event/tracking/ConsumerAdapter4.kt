/*
 * Lets a TimedEventsProcessor serve as an RxJava Consumer of untyped values.
 */
package app.event.tracking

import app.query.functions.QueryStates
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Timed

internal class ConsumerAdapter4(private val function: TimedEventsProcessor) : Consumer<Any> {
    override fun accept(t: Any) {
        @Suppress("UNCHECKED_CAST")
        function(t as Timed<Triple<UserIdAndSessionId, QueryStates, Pair<Int, EventMode?>>>)
    }
}
