package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

/** A payload holding a group of states: [NumberGroup] or [StringGroup]. */
interface GroupPayload : StateNode2 {
    val value: GroupState

    override fun clean(): GroupPayload

    fun collect(function: (CRDTState) -> CRDTState): StateNode2

    fun map(function: (CRDTState) -> CRDTState): GroupPayload
}

/** A payload of primitive values, merged position by position under the node's commands. */
data class ListPayload(@JvmField val items: List<CRDTValue<*>>) : StateNode2 {
    val list: List<CRDTValue<*>> get() = items

    /** Trailing absent values carry nothing and are dropped. */
    override fun clean(): StateNode2 = ListPayload(items.dropLastWhile { it is Absent })

    override fun isEmpty(): Boolean = items.all { it is Absent }
}
