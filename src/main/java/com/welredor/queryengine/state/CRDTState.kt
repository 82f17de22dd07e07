package com.welredor.queryengine.state

import app.crdt.codec.Absent
import app.crdt.codec.CRDTStateParser
import app.crdt.codec.CRDTStateSerializer
import app.crdt.codec.CRDTValue
import app.crdt.codec.CrdtJson
import app.crdt.codec.GroupPayload
import app.crdt.codec.StateNode
import app.crdt.codec.Unbounded
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The state of one query: a CRDT value holding a [StateNode] tree, Absent or an error.
 */
@Serializable(with = CRDTStateSerializer::class)
data class CRDTState(@JvmField val a: CRDTValue<StateNode>) {

    constructor(element: JsonElement) : this(CRDTStateParser.fromJsonElementOrThrow(element).a)

    /** Cleans the payload of the wrapped node; Absent and errors stay as they are. */
    fun clean(): CRDTState = CRDTState(a.map { it.clean() })

    /** The unbounded group held by this state's payload, or null for any other state. */
    fun asUnboundedGroup(): Unbounded? = (a.value()?.payload as? GroupPayload)?.value as? Unbounded

    override fun toString(): String = CrdtJson.toString(this)

    companion object {
        @JvmField
        val Empty: CRDTState = CRDTState(Absent)

        val empty: CRDTState get() = Empty
    }
}
