package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** The roots of the content web pages: teaser web views, shared article links, site categories, menus. */
data class RootURLs(
    val webviewTeaser: String? = null,
    val share: String? = null,
    val siteCategory: String? = null,
    val menus: String? = null
) : Serializable
