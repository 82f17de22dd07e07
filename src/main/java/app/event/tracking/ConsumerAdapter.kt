/*
 * RxJava Consumer that casts each value to List<EventEntity> for ProcessedEventsHandler; only the
 * List part is checked at runtime.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import io.reactivex.functions.Consumer

internal class ConsumerAdapter(private val handler: ProcessedEventsHandler) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        handler.invoke(t as List<EventEntity>)
    }
}
