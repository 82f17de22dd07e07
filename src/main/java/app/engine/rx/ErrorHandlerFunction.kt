/*
 * Two RxJava mapping bodies are selected by kind: kind 0 delegates to a SegmentStateFunction and
 * expects a SingleSource, and any other kind reports a Throwable to a TaskCompletionSource.
 */
package app.engine.rx

import com.google.android.gms.tasks.TaskCompletionSource
import io.reactivex.Maybe
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// kind selects which of the merged mapper bodies runs
internal class ErrorHandlerFunction(private val target: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(t1: Any): Any {
        return when (kind) {
            0 -> (target as SegmentStateFunction)(t1) as SingleSource<*>
            else -> {
                val e = t1 as Throwable
                val task = target as TaskCompletionSource<*>
                // setException needs an Exception, so other throwables get wrapped; both paths
                // complete empty.
                when (e) {
                    is Exception -> { task.setException(e); Maybe.empty<Any>() }
                    else -> { task.setException(RuntimeException(e)); Maybe.empty<Any>() }
                }
            }
        }
    }
}
