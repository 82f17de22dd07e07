/*
 * Passes the given nested group lists unchanged to the callback, synchronously.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

internal fun deliverPushGroups(
    callback: (List<List<PushGroupItemSub>>) -> Unit,
    pushGroups: List<List<PushGroupItemSub>>
) {
    callback(pushGroups)
}
