package ch.valneza.unitysdk.data.model

import java.io.Serializable

/**
 * One entry of the site's category tree (sitemap or menu), with its sub-categories in [children].
 * [availableFor] and [visibility] are flag maps such as {"app": false} or {"inMenu": false}.
 */
data class CategoryItem(
    var categoryId: String? = null,
    var metadataID: String? = null,
    var name: String? = null,
    var feed: String? = null,
    var fullUrlPath: String? = null,
    var categoryType: String? = null,
    var type: String? = null,
    var subcategory: String? = null,
    var children: List<CategoryItem>? = null,
    var availableFor: Map<String, Boolean>? = null,
    var visibility: Map<String, Boolean>? = null,
    var meta: Meta? = null
) : Serializable {
    /** The category's metadata; its type "embeds" marks a category shown as an embedded page. */
    data class Meta(var type: String? = null) : Serializable
}
