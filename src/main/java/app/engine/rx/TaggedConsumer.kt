package app.engine.rx

import app.sdk.engine.ListItemBatchLogger
import io.reactivex.functions.Consumer

// kind picks which wrapped function the value is handed to
class TaggedConsumer(
    val delegate: Any,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            // Kind 0 takes a Pair and any other kind a List; only that type is checked, not what it holds.
            0 -> (delegate as StoreStateFunction).invoke(t as Pair<*, *>)
            else -> (delegate as ListItemBatchLogger).invoke(t as List<*>)
        }
    }
}
