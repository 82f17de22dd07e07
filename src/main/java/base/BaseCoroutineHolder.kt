package base

import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds a background scope for a loader's work and posts its results to the main dispatcher.
 */
open class BaseCoroutineHolder(private val appDispatchers: AppDispatchers) {
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + appDispatchers.io)

    /** Runs [callback] on the main dispatcher. */
    protected fun postCallback(callback: () -> Unit) {
        scope.launch(appDispatchers.main) { callback() }
    }

    fun clear() {
        scope.cancel()
    }
}
