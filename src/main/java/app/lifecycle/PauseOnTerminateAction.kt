/*
 * Action that pauses the owner, closing and clearing its resource.
 */
package app.lifecycle

import io.reactivex.functions.Action

internal class PauseOnTerminateAction(
    private val owner: ForegroundMemoryMonitor
) : Action {

    override fun run() {
        owner.pause()
    }
}
