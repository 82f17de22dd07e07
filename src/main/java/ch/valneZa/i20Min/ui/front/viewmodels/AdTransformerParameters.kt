package ch.valneZa.i20Min.ui.front.viewmodels

import ch.valneza.unity.sdk.model.data.ArticleItem

/**
 * Parameters for the ad transformer
 */
data class AdTransformerParameters(
    val firstPage: Boolean = true,
    // items on the current page
    val items: List<ArticleItem> = mutableListOf(),
    val adPath: String? = null,
    // current category
    val category: String = "",
    val lastSection: ArticleItem? = null,
    // last position in which there were banners
    val lastAdPos: Int = 0,
    val countOfArticlesInSection: Int = 0,
    val nextItem: ArticleItem? = null
)
