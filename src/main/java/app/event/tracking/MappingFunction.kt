/*
 * Chooses by mode. Modes 0 and 1 call the held lambda and hand back its list or Boolean result.
 * Any other mode writes the incoming RateLimit through the writer's store and returns that write
 * with a completion action attached.
 */
package app.event.tracking

import app.ratelimit.RateLimitCompletion
import app.ratelimit.RateLimitWriter
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import io.reactivex.functions.Function

internal class MappingFunction(
    private val function: Any,
    private val mode: Int,
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return when (mode) {
            0 -> (function as (Any?) -> List<*>)(t)
            1 -> (function as (Any?) -> Boolean)(t)
            else -> {
                val rateLimit = t as RateLimit
                with(function as RateLimitWriter) {
                    store
                        .write(rateLimit)
                        .doOnComplete(RateLimitCompletion(this, rateLimit))
                }
            }
        }
    }
}
