/*
 * Groups cockpit section lists for staging and prod, and either list may be null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CockpitButtons(
        val staging: List<CockpitSectionConfig>?,
        val prod: List<CockpitSectionConfig>?
)
