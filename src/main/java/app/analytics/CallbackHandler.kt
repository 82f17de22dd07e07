/*
 * Runs one of two callbacks chosen by kind: kind 0 reports the received throwable to the owner's
 * error reporter, using the payload as the message, and any other kind logs the result list with
 * the payload map at verbose level.
 */
package app.analytics

import java.io.Serializable
import java.util.LinkedHashMap
import kotlin.Unit
import thirdparty.UsageRecorder

internal class CallbackHandler(
    private val kind: Int,
    private val owner: Any,
    private val payload: Serializable
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // If the argument's type does not match the kind, the cast throws
                // ClassCastException.
                val throwable = p1 as Throwable
                (owner as SdkComponent).errorReporter.report(payload as String, throwable)
            }
            else -> {
                val results = p1 as List<*>
                (owner as UsageRecorder)
                    .logger
                    .v {
                        // The message is built inside the lambda given to v, not before the call.
                        ThirdPartyDataUsageMessage(
                            payload as Map<String, *>,
                            results
                        ).invoke()
                    }
            }
        }
    }
}
