/*
 * A group payload over a GroupState; clean, collect and map rebuild it around the changed state,
 * and isEmpty asks the state.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

data class StringGroup(override val value: GroupState) : GroupPayload {
    /**
     * Wraps a String-keyed map in Unbounded through an unchecked key cast.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(map: Map<String, CRDTState>) : this(Unbounded(map as Map<Comparable<Any>, CRDTState>))

    override fun clean(): GroupPayload = StringGroup(value.clean())

    override fun collect(function: (CRDTState) -> CRDTState): StateNode2 = StringGroup(value.collect(function))

    override fun isEmpty(): Boolean = value.isEmpty()

    override fun map(function: (CRDTState) -> CRDTState): GroupPayload = StringGroup(value.map(function))

    fun withValue(value: GroupState) = StringGroup(value)
}
