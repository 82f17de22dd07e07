/*
 * RxJava Consumer that casts each value to a Pair of an EventEntity list and a nullable Long for
 * ProcessingCallbackLambda; only Pair is checked at runtime.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import io.reactivex.functions.Consumer

internal class ConsumerAdapter2(private val handler: ProcessingCallbackLambda) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        handler.invoke(t as Pair<List<EventEntity>, Long?>)
    }
}
