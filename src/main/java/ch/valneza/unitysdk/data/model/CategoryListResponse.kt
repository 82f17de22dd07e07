package ch.valneza.unitysdk.data.model

/**
 * The categories feed: the site's category tree.
 */
data class CategoryListResponse(
    val sitemap: List<CategoryItem>? = null
)
