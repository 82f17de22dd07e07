package app.crdt.codec

import kotlinx.serialization.json.JsonObject

/** Either converts a [CountLimit] group to JSON or cleans a [StateNode], depending on [kind]. */
class SnapshotJsonOrClean private constructor(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 maps a CountLimit group to JSON; any other kind cleans a StateNode; other input types
     * throw ClassCastException.
     */
    override fun invoke(stateRef: Any?): Any? = when (kind) {
        0 -> (stateRef as CountLimit).group.mapKeys { (k, _) -> k as String }.mapValues { (_, v) -> CrdtJson.toJsonElement(v) }.let(::JsonObject)
        else -> (stateRef as StateNode).clean()
    }

    companion object {
        val MAP = SnapshotJsonOrClean(0)
        val CLEAN = SnapshotJsonOrClean(1)
    }
}
