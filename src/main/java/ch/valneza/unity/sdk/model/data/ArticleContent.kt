/*
 * Describes one article as a serializable set of nullable fields, with nested image, kickword,
 * style and focus-point types that are also Java-serializable so they can be written out with the
 * article. The only logic, isFantasy, derives a flag from the url alone by a substring test
 * against a companion constant.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.data.firebase.GoatWidgetConfig
import java.io.Serializable

open class ArticleContent(
        var title: String?,
        val titleHeader: String? = null,
        val url: String? = null,
        val image : Image? = null,
        var kickword: Kickword? = null,
        val lead: String? = null,
        val settings: Settings? = null,
        val published: String? = null,
        val updated: String? = null,

        var useEmbedUrl: Boolean = false,
        var embedUrl: String? = null,
        val openInNewWindow: Boolean? = null,

        var styles : Style? = null,
        val mainCategoryFullUrlPath: String? = null,
        val series: Series? = null,
        var authors: MutableList<StoryAuthor>? = null,
        var urlSlug: String? = null,
        var mainCategoryName: String? = null,
        var goatWidgetConfig: GoatWidgetConfig? = null,
        var duration: String? = null
): Serializable {

    /**
     * Variants sit in a LinkedHashMap, so iterating them follows the order in which the entries
     * were inserted.
     */
    data class Image(
            var id: String? = null,
            var caption: String? = null,
            var promcolor: String? = null,
            var variants: LinkedHashMap<String, ImageVariant>? = null
    ): Serializable

    class Kickword(
            val name: String? = null,
            val backgroundColorCode: String? = null,
            val textColorCode: String? = null,
            val borderColorCode: String? = null,
            val icon: Image? = null
    ): Serializable {
        /**
         * Returns the stored code string unchanged, with no parsing and no fallback color.
         */
        fun getBackgroundColor(): String? {
            return backgroundColorCode
        }
    }
    class Style(
            val name: String? = null
    ): Serializable

    class FocusPoint(
            val x: Float = 0f,
            val y: Float = 0f
    ): Serializable {
    }
    fun isFantasy(): Boolean {
        return url != null && url.contains(FANTASY_HOST)
    }
    companion object {
        const val FANTASY_HOST = "fantasy.newsportal.example"
    }

}
