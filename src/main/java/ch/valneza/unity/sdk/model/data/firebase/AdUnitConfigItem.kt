package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** One ad unit's entry of remote config "adunit_config" (keyed by ad unit): its header-bidding setup. */
data class AdUnitConfigItem(
    val prebid: PrebidConfig? = null
) : Serializable
