/*
 * RxJava Function that casts its input to a list of TrackBatchEventResponse, passes it to
 * PublishEventsMapper and casts the result to ObservableSource.
 */
package app.event.tracking

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ObservableMapper(private val mapper: PublishEventsMapper) : Function<Any?, ObservableSource<*>> {
    @Throws(Exception::class)
    override fun apply(t: Any?): ObservableSource<*> {
        return mapper.invoke((t as kotlin.collections.List<com.welredor.android.event.api.model.TrackBatchEventResponse>)) as ObservableSource<*>
    }
}
