package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** The Prebid stored-request config of an ad unit, per platform. */
data class PrebidConfig(val android: Platform) : Serializable {
    data class Platform(val configId: String) : Serializable
}
