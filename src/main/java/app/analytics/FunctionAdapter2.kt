/*
 * Adapts a Kotlin function to an RxJava Function by casting each result to Option.
 */
package app.analytics

import app.functional.Option
import io.reactivex.functions.Function

internal class FunctionAdapter2(private val function: Function1<Any?, Any?>) : Function<Any?, Option<*>> {
	override fun apply(o: Any?) = function(o) as Option<*>
}
