/*
 * Optional settings AdPodcastManager reads once in init: a player to reuse, network constraints
 * for ad downloads, and the URL-securing flag.
 */
package podcast.ads

import com.obleno.common.AdPlayer

class AdPodcastManagerSettings(
        val adPlayerInstance: AdPlayer?,
        val conditions: Set<NetworkConstraint>?,
        val automaticallySecureConnectionForAdURL: Boolean
) {
    override fun toString(): String =
            "AdPodcastManagerSettings (adPlayerInstance = $adPlayerInstance, conditions = $conditions, " +
                    "automaticallySecureConnectionForAdURL = $automaticallySecureConnectionForAdURL)"
}
