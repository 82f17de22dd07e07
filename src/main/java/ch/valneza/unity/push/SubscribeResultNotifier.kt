/*
 * Passes the result fixed at construction to the callback, which, unlike the failure notifier's,
 * cannot be null.
 */
package ch.valneza.unity.push

import kotlinx.coroutines.CoroutineScope

internal class SubscribeResultNotifier(private val callback: (Boolean) -> Unit, private val result: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback(result)
    }
}
