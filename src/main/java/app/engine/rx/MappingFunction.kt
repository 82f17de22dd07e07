/*
 * A function selected by kind, used as an RxJava mapper or callback.
 */
package app.engine.rx

import app.analytics.SdkCore
import app.encoding.PercentEncoder
import app.event.tracking.UserIdAndSessionId

internal class MappingFunction(private val source: Any, private val kind: Int) :
    (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        // kind 0 pairs the fixed user and session with the emitted list.
        0 -> Pair(source as UserIdAndSessionId, p1 as List<*>)
        1 -> {
            (source as SdkCore).stopWithError("Error initialising welredor", p1 as Throwable)
            Unit
        }
        else -> {
            (source as StringBuilder).append(PercentEncoder.percentEncode((p1 as Number).toByte()))
            Unit
        }
    }
}
