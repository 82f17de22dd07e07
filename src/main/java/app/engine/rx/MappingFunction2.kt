/*
 * Wraps one of two lambda types as an RxJava Function, and kind chooses the cast.
 */
package app.engine.rx

import event.CompletionHandler
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

class MappingFunction2(private val mapper: Lambda<*>, private val kind: Int) : Function<Any, Any> {
    override fun apply(param: Any): Any {
        // kind 0 expects an UpdateDataHandler that returns an ObservableSource. Any other kind is
        // treated as a CompletionHandler that returns a CompletableSource.
        return if (kind == 0) (mapper as UpdateDataHandler)(param) as ObservableSource<*>
        else (mapper as CompletionHandler)(param) as CompletableSource
    }
}
