/*
 * RxJava Function whose behaviour is picked by kind. Kind 0 passes the callback and the input to
 * EventTrackerImpl.b. Any other kind runs the user-id handler and casts its result to
 * ObservableSource.
 */
package app.media.tracking

import app.event.tracking.UserIdChangeHandler
import com.welredor.android.EventTrackerImpl
import functional.SuccessCallback
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

class FunctionDispatcher(val process: Lambda<*>, val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any = when(kind) {
        0 -> EventTrackerImpl.b(process as SuccessCallback, t)
        else -> {
            (process as UserIdChangeHandler).invoke(t) as ObservableSource<*>
        }
    }
}
