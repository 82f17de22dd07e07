package com.obleno.core.adrequest

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Fetches the advertising ID + topics in parallel, appends them to the ad-request URI, and
 * completes the build on the main dispatcher.
 */
internal suspend fun CoroutineScope.buildAdUri(
    requestHelper: AdRequestHelper,
    uriBuilder: Uri.Builder,
    completion: (String?) -> Unit,
) {
    // Both fetches start before the watch info is read, so the three overlap.
    val advertisingTask = async { cachedAdvertising() }
    val topicsTask = async { requestHelper.currentTopics() }
    val (watchOpportunityStatus, watchCapabilityValue) = requestHelper.watchOpportunityInfo()
    val advertisingSettings = advertisingTask.await()

    // topicsTask is not awaited here. appendUriParams awaits it after the switch to Main, so
    // topics may still be loading.
    withContext(Dispatchers.Main) {
        requestHelper.appendUriParams(
            uriBuilder,
            advertisingSettings.advertisingId,
            advertisingSettings.limitedAdTracking,
            advertisingSettings.ifaType,
            topicsTask,
            watchOpportunityStatus.toInt(),
            watchCapabilityValue,
            completion
        )
    }
}
