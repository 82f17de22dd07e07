package com.obleno.core.adrequest

import android.content.Context
import com.google.android.gms.wearable.Node

/**
 * Wraps [AdRequestHelper.queryWatchTapTapCapability] so exceptions resolve to `null` (unknown)
 * rather than throwing.
 */
internal suspend fun AdRequestHelper.watchTapTapQuery(
    context: Context,
    node: Node,
): Boolean? {
    // Any Exception from the query becomes null, the same value as an unrecognised reply.
    return try {
        queryWatchTapTapCapability(context, node)
    } catch (e: Exception) {
        null
    }
}
