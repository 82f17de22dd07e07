/*
 * Holds the application, the event tracker and one callbacks listener created per monitor. monitor
 * wraps this monitor in a Completable via u5_2, and ComponentCallbackRemover unregisters that same
 * listener.
 */
package app.lifecycle

import android.app.Application
import androidx.media3.session.u5_2
import io.reactivex.Completable

internal class AppStateMonitor(
    val application: Application,
    val applicationStateTracker: EventAggregator
) {

    val componentCallbacks: ComponentCallbacksListener = ComponentCallbacksListener(this)

    fun monitor() = Completable.create(u5_2(this))
}
