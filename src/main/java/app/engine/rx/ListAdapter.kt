/*
 * Exposes EventListMapper as an RxJava Function, casting the input to a list first.
 */
package app.engine.rx

import io.reactivex.functions.Function

internal class ListAdapter(private val function: EventListMapper) : Function<Any, List<Any>> {
    override fun apply(t: Any): List<Any> = function(t as List<*>)
}
