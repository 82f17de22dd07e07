/*
 * Two bodies are selected by kind: kind 0 runs the engine's third-party data processor, and
 * otherwise an index-based label is built.
 */
package app.engine.rx

import z70.r_2

// kind selects which of the merged lambda bodies runs
internal class ProcessLambda(private val target: Any, private val kind: Int) : (p: Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> (target as StateSyncEngine).thirdPartyDataProcessor.process()
            else -> {
                // Any Number is truncated to an Int index.
                val index = (p as Number).toInt()
                val descriptor = target as r_2
                descriptor.f[index] + ": " + descriptor.g[index].serialName
            }
        }
    }
}
