package com.welredor.android.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.welredor.android.Welredor

/** Ad Manager requests that carry the SDK's targeting. */
object AdManagerAdRequestUtils {
    /** Builds the request with the SDK's current targeting added as custom targeting, key by key. */
    @JvmStatic
    fun buildWithWelredorTargeting(builder: AdManagerAdRequest.Builder, welredor: Welredor): AdManagerAdRequest {
        welredor.adTargeting("GAM").forEach { (key, values) -> builder.addCustomTargeting(key, values) }
        return builder.build()
    }
}
