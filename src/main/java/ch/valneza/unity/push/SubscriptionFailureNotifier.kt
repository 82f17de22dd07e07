/*
 * Reports a failed subscription by passing false to the callback, skipping the call when it is
 * null.
 */
package ch.valneza.unity.push

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionFailureNotifier(private val callback: ((Boolean) -> Unit)?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback?.invoke(false)
    }
}
