/*
 * Maps one item in one of two ways, chosen by mode. Mode 0 rebuilds a StateNode with the context
 * as its op list. Any other mode handles a map and source pair for a third-party processor.
 */
package app.crdt.codec

import thirdparty.ThirdPartyDataProcessor
import thirdparty.ThirdPartySegmentSource

class SwitchMapper(
    private val context: Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return when (mode) {
            0 -> {
                val node = item as StateNode
                // The node keeps its payload; only the op list is replaced by the context.
                StateNode(context as List<Op>?, node.payload)
            }
            else -> {
                // The item must be a Pair and the context a ThirdPartyDataProcessor, or these
                // casts throw.
                val (map, type) = item as Pair<Map<String, List<String>>, ThirdPartySegmentSource>
                val processor = context as ThirdPartyDataProcessor
                processor.thirdPartyDataRelay.onNext(map)
                // Every map is pushed to the relay, but only API-sourced maps are also tracked.
                if (type == ThirdPartySegmentSource.API) {
                    processor.thirdPartyDataTracker.track(map)
                }
                Unit
            }
        }
    }
}
