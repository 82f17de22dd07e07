package feedutils

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * What a category or a teaser of the feeds is: the front (its path ends in "front", as the
 * lifestyle front "lifestyle/front" does too), a category of the lifestyle menu, a teaser whose
 * HTML is shown in its web view.
 */
object ArticleItemUtils {

    private const val FRONT_PATH = "front"
    private const val LIFESTYLE_PATH = "lifestyle"

    @JvmStatic
    fun isFront(category: CategoryItem?): Boolean =
        category?.fullUrlPath?.trim('/')?.substringAfterLast('/')?.lowercase() == FRONT_PATH

    @JvmStatic
    fun isLifestyleMenuCategory(category: CategoryItem?): Boolean =
        category?.fullUrlPath?.trim('/')?.lowercase()?.startsWith(LIFESTYLE_PATH) == true

    @JvmStatic
    fun isShowInWebView(teaser: ArticleTeaser?): Boolean = !teaser?.embedHtml.isNullOrEmpty()
}
