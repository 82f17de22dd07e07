/*
 * Passes the given flat subscription list unchanged to the callback, synchronously.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

internal fun deliverSubscriptions(
    callback: (List<PushGroupItemSub>) -> Unit,
    subscriptions: List<PushGroupItemSub>
) {
    callback(subscriptions)
}
