/*
 * Searches a category tree and filters categories by availability, menu visibility, feed and
 * video-channel rules.
 */
package categories

import ch.valneza.unitysdk.data.model.CategoryItem
import config.AppConfig

/**
 * Copies feed and name from the first match by categoryId and metadataID, then repeats for every
 * child against the same full list. A null list copies nothing but still walks the children.
 */
fun CategoryItem.copyFeedUrl(categories: List<CategoryItem>?) {
    categories?.let { catList ->
        catList.findCategory(this.categoryId, this.metadataID)?.firstOrNull()?.let {
            this.feed = it.feed
            this.name = it.name
        }
    }
    children?.forEach { it.copyFeedUrl(categories) }
}

// Depth-first search; returns a one-element list with the first match, or an empty list.
fun List<CategoryItem>?.findCategory(categoryId: String?, metaDataID: String? = null): List<CategoryItem> {
    this?.forEach { category ->
        if (category.categoryId == categoryId && category.metadataID == metaDataID) {
            return mutableListOf(category)
        } else {
            category.children?.let { children ->
                val foundCategory = children.findCategory(categoryId, metaDataID)
                if (!foundCategory.isNullOrEmpty()) {
                    return foundCategory
                }
            }
        }
    }
    return mutableListOf()
}

/**
 * Only an explicit false under "app" excludes a category; a missing map or key counts as
 * available.
 */
val CategoryItem.isAvailableForApp: Boolean
    get() = this.availableFor == null || this.availableFor!!["app"] != false

/**
 * In the Lessentiel version a category needs no feed.
 */
fun CategoryItem.isValidArticleCategory(excludeCategoryId: String?, onlyVisible: Boolean = true) =
    (AppConfig.isLessentielVersion() || !feed.isNullOrEmpty())
            && this.isValidCategory(onlyVisible)
            && this.categoryId != excludeCategoryId

fun CategoryItem.isValidCategory(onlyVisible: Boolean = true) =
    if (onlyVisible) isVisibleCategory() && isAvailableForApp else isAvailableForApp

fun CategoryItem.isVisibleCategory() = this.visibility == null || this.visibility!!["inMenu"] != false

fun CategoryItem.isValidVideoChannel(videoCategoryId: String?) =
    isAvailableForApp && !children.isNullOrEmpty() && this.categoryId == videoCategoryId

/**
 * For a channel tab the category must be the video category and have children; otherwise any
 * category except the video category passes.
 */
fun CategoryItem.isValidCategoryForTab(videoCategoryId: String?, isChannel: Boolean) =
    (!isChannel || isValidVideoChannel(videoCategoryId)) && (isChannel || this.categoryId != videoCategoryId)
