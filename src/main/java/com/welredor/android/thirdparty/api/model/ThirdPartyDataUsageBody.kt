package com.welredor.android.thirdparty.api.model

import java.util.Date

/**
 * One stored third-party data usage as sent to the API: the user, the time and the segments per
 * provider (sent in the form they were stored in).
 */
data class ThirdPartyDataUsageBody(
    val userId: String?,
    val time: Date?,
    val segments: Map<String, Any>,
)
