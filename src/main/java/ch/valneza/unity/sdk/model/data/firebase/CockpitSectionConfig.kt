package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** A section of cockpit buttons: its title, subtitle and buttons. */
data class CockpitSectionConfig(
    val title: String? = null,
    val subtitle: String? = null,
    val items: List<CockpitButton>? = null
) : Serializable
