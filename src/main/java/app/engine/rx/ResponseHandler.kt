/*
 * Two bodies are selected by kind: kind 0 logs EngineCreatedMessage through the engine logger, and
 * any other kind copies a value from its target onto the argument, then validates it.
 */
package app.engine.rx

import e60.f_2
import e60.x_2
import y50.l_2

// kind selects which of the merged lambda bodies runs
internal class ResponseHandler(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                (target as StateSyncEngine).logger.v(null, EngineCreatedMessage)
            }

            else -> {
                val config = p0 as x_2.b_2
                config.c = (target as l_2).g
                config.validateResponse(f_2(2, null))
            }
        }
    }
}
