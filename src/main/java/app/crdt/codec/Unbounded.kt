/*
 * Wraps a map of CRDT states that has no bound. clean runs every state through CleanStateFn by way
 * of collect, and map rewrites every value. trim returns the same instance unchanged.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

data class Unbounded(val value: Map<out Any, CRDTState>) : IsPlayedCallback {
    override fun clean(): IsPlayedCallback = collect(CleanStateFn)


    override fun collect(f: (CRDTState) -> CRDTState?): Unbounded {
        return Unbounded(collect(value, f))
    }

    override fun isEmpty(): Boolean = value.isEmpty()
    override fun map(f: (CRDTState) -> CRDTState): IsPlayedCallback = Unbounded(
        value.mapValues {
            f(it.value)
        }
    )
    override fun trim(): IsPlayedCallback = this
}
