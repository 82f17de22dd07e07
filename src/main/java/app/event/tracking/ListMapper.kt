/*
 * Adapts NewEventsFilterFunction to an RxJava Function by casting the input to a list of event
 * entities.
 */
package app.event.tracking

import io.reactivex.functions.Function

private class ListMapper(private val function: NewEventsFilterFunction) : Function<Any, Any> {
	override fun apply(t: Any): Any = function((t as kotlin.collections.List<com.welredor.android.event.db.model.EventEntity>)) as List<Any?>
}
