package app.engine.rx

import cx.z_2
import io.reactivex.functions.Consumer
import mw.i0_2

// kind selects which of the merged consumer bodies runs
internal class MessageDisplayConsumer(private val target: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                (target as ArticleNavigator).invoke(t)
            }
            else -> {
                // Kind 1 throws unless it receives a z_2 and its target is an i0_2.
                val event = t as z_2
                val holder = target as i0_2
                // Only shown when a display is attached
                holder.f?.run {
                    // The same event.a is displayed and also passed, with event.b, to build the
                    // display callback.
                    displayMessage(event.a, holder.b.generateDisplayCallback(event.a, event.b))
                }
            }
        }
    }
}
