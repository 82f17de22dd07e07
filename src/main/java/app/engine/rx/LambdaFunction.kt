/*
 * Dispatches on kind: 0 hands a String to TrimStringMapper, 1 hands a Triple to
 * SessionTimeoutMapper2, and any other kind hands a ConnectionState to ConnectedStatePredicate.
 */
package app.engine.rx

import app.event.tracking.SessionTimeoutMapper2
import app.sdk.network.ConnectionState
import io.reactivex.functions.Function
import thirdparty.ConnectedStatePredicate

// kind picks which wrapped function the call is handed to
class LambdaFunction(
    val delegate: Any,
    val kind: Int,
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? = when (kind) {
        0 -> (delegate as TrimStringMapper).invoke(t as String)
        // Only the Triple class is checked at run time, so wrong element types fail later, where
        // they are used.
        1 -> (delegate as SessionTimeoutMapper2).invoke(t as Triple<String, Long, Long>)
        else -> (delegate as ConnectedStatePredicate).invoke(t as ConnectionState)
    }
}
