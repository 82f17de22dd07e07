package ch.valneza.unity.sdk.model.domain

import java.io.Serializable

/**
 * What a section's content URL says about it: whether it shows a lead, its type ("article",
 * "feed" …), its title and link name, and its in-app link.
 */
data class SectionContentData(
    val showLead: Boolean = false,
    val type: String? = null,
    val title: String? = null,
    val linkName: String? = null,
    val appref: String? = null
) : Serializable {
    fun isArticle(): Boolean = type == "article"

    fun isLinkNameAvailable(): Boolean = !linkName.isNullOrEmpty()
}
