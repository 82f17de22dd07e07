/*
 * Returns null for a state whose a is Absent, else its clean() result; Unbounded.clean passes it
 * to collect.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

object CleanStateFn : (CRDTState) -> CRDTState?{
    override fun invoke(p1: CRDTState): CRDTState? =
        when (p1.a) {
            is Absent -> null
            else -> p1.clean()
        }

}
