/*
 * Adapts a plain function into a coroutine block that just calls it.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

internal fun suspendInvoker(function: () -> Unit): suspend CoroutineScope.() -> Unit = {
    function()
}
