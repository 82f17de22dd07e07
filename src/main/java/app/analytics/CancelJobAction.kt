/*
 * An Rx Action that, when run, cancels the core's coroutine scope and its child coroutines.
 */
package app.analytics

import io.reactivex.functions.Action
import kotlinx.coroutines.cancel

internal class CancelJobAction(val core: SdkCore) : Action {
    override fun run() {
        core.coroutineScope.cancel()
    }
}
