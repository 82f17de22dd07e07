package com.obleno.core.adrequest

import android.net.Uri
import app.advertising.AdvertisingIdProvider
import kotlinx.coroutines.Deferred
import kotlin.Pair

/**
 * Appends the advertising-ID, topics, and watch-capability params to the ad-request URI, then
 * completes the URI build.
 */
internal suspend fun AdRequestHelper.appendUriParams(
    uriBuilder: Uri.Builder,
    advertisingId: String,
    limitedAdTracking: Boolean,
    ifaType: AdvertisingIdProvider.IfaType,
    topicsTask: Deferred<Pair<Int?, String?>>,
    watchOpportunityStatus: Int,
    watchCapabilityValue: Boolean?,
    completion: (String?) -> Unit,
) {
    // Sent unconditionally, even for AMAZON_DEVICE, which also gets the same id again under IFA
    // below.
    uriBuilder.appendQueryParameter(BootstrapOptions.LISTENER_ID.rawValue, advertisingId) // Write listener id
    uriBuilder.appendQueryParameter(BootstrapOptions.LIMIT_AD_TRACKING.rawValue, if (limitedAdTracking) "1" else "0") // Write limited ad tracking
    uriBuilder.appendQueryParameter(BootstrapOptions.IFA_TYPE.rawValue, ifaType.rawValue) // Write ad id type

    // Topics
    val topicsResult = topicsTask.await()
    // Suspends until the topics fetch started in buildAdUri finishes. A null status or list leaves
    // that parameter out entirely rather than sending it empty.
    topicsResult.first?.let { status ->
        uriBuilder.appendQueryParameter(BootstrapOptions.TOPICS_STATUS.rawValue, status.toString())
    }
    topicsResult.second?.let { list ->
        uriBuilder.appendQueryParameter(BootstrapOptions.TOPICS_LIST.rawValue, list)
    }

    // Watch info
    addWatchCapabilityInfo(uriBuilder, watchOpportunityStatus, watchCapabilityValue)

    // For Amazon devices, the id itself is also sent
    if (ifaType == AdvertisingIdProvider.IfaType.AMAZON_DEVICE) {
        // Only Amazon devices carry the id twice, under the listener and IFA keys.
        uriBuilder.appendQueryParameter(BootstrapOptions.IFA.rawValue, advertisingId)
    }

    // Called last, so every parameter above is already on the builder.
    completeUriBuild(uriBuilder, limitedAdTracking, advertisingId, completion)
}
