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
            // Both kinds take a List<EventBatch>; only the List type is checked, not its elements.
            0 -> (delegate as StoreStateFunction).invoke(t as List<EventBatch>)
            else -> (delegate as ListItemBatchLogger).invoke(t as List<EventBatch>)
        }
    }
}
