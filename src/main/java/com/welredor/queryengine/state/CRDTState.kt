package com.welredor.queryengine.state

import app.crdt.codec.Absent
import app.crdt.codec.CRDTValue
import app.crdt.codec.GroupPayload
import app.crdt.codec.StateNode
import app.crdt.codec.Unbounded

/**
 * The state of one query: a CRDT value holding a [StateNode] tree, Absent or an error. Its JSON
 * form is read and written by CRDTStateSerializer.
 */
data class CRDTState(@JvmField val a: CRDTValue<StateNode>) {

    /** Cleans the payload of the wrapped node; Absent and errors stay as they are. */
    fun clean(): CRDTState = CRDTState(a.map { it.clean() })

    /** The unbounded group held by this state's payload, or null for any other state. */
    fun asUnboundedGroup(): Unbounded? = (a.value()?.payload as? GroupPayload)?.value as? Unbounded

    companion object {
        @JvmField
        val Empty: CRDTState = CRDTState(Absent)

        val empty: CRDTState get() = Empty
    }
}
