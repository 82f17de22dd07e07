package com.obleno.core.adrequest

import android.content.Context
import com.google.android.gms.wearable.Node
import messaging.MessageSender

/**
 * Sends a message to the provided Wear OS [node] asking for its TapTap capability.
 */
internal suspend fun requestWatchCapability(
    context: Context,
    node: Node,
) {
    // The answer is not returned here. It arrives as a separate message that
    // CapabilityMessageListener maps to true, false or null.
    MessageSender(context).sendMessage("/get_watch-tap-tap_capability", node.id)
}
