/*
 * Rx Cancellable that unregisters the monitor's single callbacks listener from the application
 * when cancelled.
 */
package app.lifecycle

import io.reactivex.functions.Cancellable

internal class ComponentCallbackRemover(
    private val owner: AppStateMonitor
) : Cancellable {

    override fun cancel() {
        owner.application.unregisterComponentCallbacks(owner.componentCallbacks)
    }
}
