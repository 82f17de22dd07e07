/*
 * Adapts PublishEventsFunction to an RxJava Function by casting the input to event entities and
 * the result to Publisher.
 */
package app.event.tracking

import io.reactivex.functions.Function
import org.reactivestreams.Publisher

private class PublisherMapper2(private val function: PublishEventsFunction) : Function<Any, Any> {
	override fun apply(t: Any): Any = function((t as kotlin.collections.List<com.welredor.android.event.db.model.EventEntity>)) as Publisher<Any?>
}
