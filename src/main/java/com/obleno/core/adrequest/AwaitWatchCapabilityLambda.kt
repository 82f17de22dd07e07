package com.obleno.core.adrequest

import android.content.Context
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends a message to the provided Wear OS [node] asking for its TapTap capability, and awaits the
 * reply via [CapabilityMessageListener].
 */
internal suspend fun awaitWatchCapability(
    context: Context,
    node: Node,
): Boolean? {
    return suspendCancellableCoroutine { continuation ->
        val client = Wearable.getMessageClient(context)
        val listener = CapabilityMessageListener(client, continuation)
        // The request is only sent after the listener is registered, so the reply cannot arrive
        // unobserved.
        client.addListener(listener).addOnCompleteListener(
            CapabilityTaskListener(client, listener, continuation, context, node)
        )
        // Without a cancellation handler, a cancelled wait would leave the listener registered on
        // the client.
        continuation.invokeOnCancellation(
            RemoveListenerOnCancel(client, listener)
        )
    }
}
