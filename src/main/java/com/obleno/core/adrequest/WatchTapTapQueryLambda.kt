package com.obleno.core.adrequest

import android.content.Context
import com.google.android.gms.wearable.Node
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps [AdRequestHelper.queryWatchTapTapCapability] so exceptions other than cancellation
 * resolve to `null` (unknown) rather than throwing.
 */
internal suspend fun AdRequestHelper.watchTapTapQuery(
    context: Context,
    node: Node,
): Boolean? {
    // Any Exception from the query other than cancellation becomes null, the same value as an unrecognised reply.
    return try {
        queryWatchTapTapCapability(context, node)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
