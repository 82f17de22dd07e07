/*
 * Adapts UnsentEventsPublisher to an RxJava Function by casting the input to a pair of event
 * entities and SdkConfiguration and the result to CompletableSource.
 */
package app.event.tracking

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

private class CompletableSourceMapper(private val function: UnsentEventsPublisher) : Function<Any, Any> {
	override fun apply(t: Any): Any = function((t as kotlin.Pair<kotlin.collections.List<com.welredor.android.event.db.model.EventEntity>, com.welredor.android.config.api.model.SdkConfiguration>)) as CompletableSource
}
