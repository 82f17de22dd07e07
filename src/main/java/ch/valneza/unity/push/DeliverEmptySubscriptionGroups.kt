/*
 * Answers the callback immediately with an empty list of subscription groups.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

internal fun deliverEmptySubscriptionGroups(callback: (List<List<PushGroupItemSub>>) -> Unit) {
    callback(emptyList())
}
