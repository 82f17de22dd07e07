/*
 * Adapts a ProfileFunction (kind 0) or a SessionIdMapper (any other kind) to an RxJava Function,
 * passing the input unchanged.
 */
package app.engine.rx

import app.analytics.SessionIdMapper
import app.profile.ProfileFunction
import io.reactivex.functions.Function

internal class StringAdapter(
    private val function: Any,
    private val kind: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> (function as ProfileFunction).invoke(t)
            else -> (function as SessionIdMapper).invoke(t)
        }
    }
}
