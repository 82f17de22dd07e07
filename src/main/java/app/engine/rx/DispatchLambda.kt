package app.engine.rx

import d7.w_2
import f7.p_2
import io.reactivex.Single

// kind selects which of the merged lambda bodies runs
internal class DispatchLambda(private val target: Any, private val kind: Int) : (p: Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Kind 0 ignores its argument. Kinds other than 0 and 1 stringify it, printing the target
        // itself as "(this)".
        return when (kind) {
            0 -> Single.just((target as StateSyncEngine).engine)
            1 -> (target as p_2).bind(p as w_2)
            else -> if (p === target) "(this)" else p.toString()
        }
    }
}
