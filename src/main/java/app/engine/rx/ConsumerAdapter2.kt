package app.engine.rx

import io.reactivex.functions.Consumer
import results.ResultConsumer

// kind picks which wrapped function the value is handed to
class ConsumerAdapter2(
    val delegate: Any,
    val kind: Int,
) : Consumer<RawItemEvent> {
    /**
     * Any kind other than 0 goes to ResultConsumer; a mismatched delegate throws
     * ClassCastException.
     */
    override fun accept(t: RawItemEvent) {
        when (kind) {
            0 -> (delegate as StoreScriptAction).invoke(t)
            else -> (delegate as ResultConsumer).invoke(t)
        }
    }
}
