/*
 * Forwards every value that RxJava delivers to the wrapped CoroutineUtils action.
 */
package app.event.tracking

import io.reactivex.functions.Consumer

internal class EventConsumer(private val action: CoroutineUtils) : Consumer<Any> {
	override fun accept(t: Any) {
		action.invoke(t)
	}
}
