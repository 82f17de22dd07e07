package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

/** The traversers that combine value lists under a command: [CrdtTraverser], [AppendTraverser], [CommandMerger]. */
typealias Traverser = OperationTraverser

/**
 * The merges of two CRDT states: [join] takes the larger of both sides, [append] adds the second
 * to the first, and [delta] keeps what the current state holds beyond the previous one.
 */
interface CrdtOperations {
    fun join(current: CRDTState, other: CRDTState): CRDTState

    fun append(current: CRDTState, other: CRDTState): CRDTState

    fun delta(current: CRDTState, previous: CRDTState): CRDTState
}
