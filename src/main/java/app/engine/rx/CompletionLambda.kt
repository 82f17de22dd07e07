package app.engine.rx

import h70.q2_2

// kind selects which of the merged lambda bodies runs
internal class CompletionLambda(private val target: Any, private val kind: Int) : (p: Any) -> Unit {
    override fun invoke(p: Any) {
        when (kind) {
            // Kind 0 ignores its argument and only logs. Other kinds complete q2_2.
            0 -> { (target as StateSyncEngine).logger.v(null, EngineInitializedMessage) }
            else -> { (target as q2_2).complete() }
        }
    }
}
