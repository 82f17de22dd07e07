/*
 * Forwards every value that RxJava delivers to the wrapped JsonBoolean action.
 */
package app.event.tracking

import io.reactivex.functions.Consumer

private class ResultConsumer(private val action: JsonBoolean) : Consumer<Any> {
	override fun accept(t: Any) {
		action.invoke(t)
	}
}
