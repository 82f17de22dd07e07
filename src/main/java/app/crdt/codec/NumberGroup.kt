/*
 * A group payload over a GroupState; clean, collect and map rebuild it around the changed state,
 * and isEmpty asks the state.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

data class NumberGroup(override val value: GroupState) : GroupPayload {
    /**
     * Wraps a Numeric-keyed map in Unbounded through an unchecked key cast.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(map: Map<Numeric, CRDTState>) : this(Unbounded(map as Map<Comparable<Any>, CRDTState>))

    override fun clean(): GroupPayload = NumberGroup(value.clean())

    override fun collect(function: (CRDTState) -> CRDTState): StateNode2 = NumberGroup(value.collect(function))

    override fun isEmpty(): Boolean = value.isEmpty()

    override fun map(function: (CRDTState) -> CRDTState): GroupPayload = NumberGroup(value.map(function))

    fun withValue(value: GroupState) = NumberGroup(value)
}
