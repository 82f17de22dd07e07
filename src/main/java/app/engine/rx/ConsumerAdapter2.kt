package app.engine.rx

import io.reactivex.functions.Consumer
import app.sdk.session.SessionLifecycleHandler

// kind picks which wrapped function the value is handed to
class ConsumerAdapter2(
    val delegate: Any,
    val kind: Int,
) : Consumer<Any> {
    /**
     * Any kind other than 0 goes to SessionLifecycleHandler; a mismatched delegate throws
     * ClassCastException.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> (delegate as StoreScriptAction).invoke(t as String)
            else -> (delegate as SessionLifecycleHandler).invoke(t)
        }
    }
}
