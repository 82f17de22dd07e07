/*
 * Adapts a ConnectedPredicate to an RxJava Function, casting each item to ConnectionState first.
 */
package app.engine.rx

import app.sdk.network.ConnectionState
import io.reactivex.functions.Function

internal class BooleanMapper(private val mapper: ConnectedPredicate) : Function<Any?, Boolean> {
    override fun apply(t: Any?): Boolean {
        return mapper(t as ConnectionState)
    }
}
