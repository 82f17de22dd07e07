/*
 * Builds a coroutine block that passes the captured throwable to the handler.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

internal fun errorHandlerInvoker(handler: (Throwable) -> Unit, throwable: Throwable): suspend CoroutineScope.() -> Unit = {
    handler(throwable)
}
