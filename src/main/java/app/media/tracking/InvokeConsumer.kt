/*
 * Forwards each item the stream emits to the handler's invoke, returning nothing.
 */
package app.media.tracking

import com.welredor.android.h_2
import io.reactivex.functions.Consumer

internal class InvokeConsumer(private val handler: h_2) : Consumer<Any> {
    override fun accept(t: Any) {
        handler.invoke(t)
    }
}
