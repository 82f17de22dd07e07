/*
 * Wraps a lambda as a Callable whose call returns the SingleSource object itself, not the value
 * that source emits.
 */
package app.event.tracking

import io.reactivex.SingleSource
import java.util.concurrent.Callable

class SingleSourceCallable(private val source: () -> SingleSource<*>) : Callable<Any?> {
    override fun call(): Any? = source()
}
