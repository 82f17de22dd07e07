/*
 * Turns a received watch message into a Boolean? and resumes the waiting coroutine with it,
 * removing itself from the client first.
 */
package com.obleno.core.adrequest

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CapabilityMessageListener(
    private val client: MessageClient,
    private val continuation: CancellableContinuation<Boolean?>
) : MessageClient.OnMessageReceivedListener {

    override fun onMessageReceived(messageEvent: MessageEvent) {
        client.removeListener(this)
        // Paths other than the two capability replies give null, meaning unknown.
        val result = when (messageEvent.path) {
            "/watch-tap-tap_capability_true" -> true
            "/watch-tap-tap_capability_false" -> false
            else -> null
        }
        continuation.resume(result)
    }
}
