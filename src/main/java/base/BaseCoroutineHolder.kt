package base

import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds a background scope for a loader's work and posts its results to the main dispatcher.
 */
open class BaseCoroutineHolder(private val appDispatchers: AppDispatchers) {
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + appDispatchers.io)

    /** Runs [callback] on the main dispatcher. */
    protected fun postCallback(callback: () -> Any?) {
        scope.launch(appDispatchers.main) { callback() }
    }

    /** Runs [block] on the main dispatcher and waits for it. */
    protected suspend fun runOnMain(block: () -> Any?) {
        withContext(appDispatchers.main) { block() }
    }

    /** Runs [action] on the main dispatcher and waits for it. */
    protected suspend fun runAction(action: () -> Any?) = runOnMain(action)

    fun clear() {
        scope.cancel()
    }
}
