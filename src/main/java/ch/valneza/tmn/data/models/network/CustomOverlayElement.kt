/*
 * Holds one overlay element, with paragraphs nesting further elements, and resolves its colours
 * and icon per theme: in dark mode each accessor takes the dark value and falls back to the light
 * one when the dark is null, while in light mode it reads only the light value.
 */
package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** One element of an overlay: a title, text (HTML), image, button/link or the notification bar. */
data class CustomOverlayElement(
    val type: String? = null,
    val variant: String? = null,
    val alignmentClass: String? = null,
    val html: String? = null,
    val title: String? = null,
    val text: String? = null,
    val source: String? = null,
    val loginCase: String? = null,
    val srcLight: String? = null,
    val srcDark: String? = null,
    val urlApp: String? = null,
    val value: String? = null,
    val operator: String? = null,
    val alignTop: Boolean? = null,
    val blur: Boolean? = null,
    val textColor: String? = null,
    val textColorDark: String? = null,
    val backgroundColor: String? = null,
    val backgroundColorDark: String? = null,
    val borderColor: String? = null,
    val borderColorDark: String? = null,
    val iconLight: String? = null,
    val iconDark: String? = null,
    /** The elements inside a paragraph. */
    val elements: List<CustomOverlayElement?>? = null
) : Serializable {

    /**
     * Only an explicit true blurs; null counts as false.
     */
    fun isBlurry(): Boolean = blur == true

    /**
     * Dark mode with textColorDark null and textColor "#000000" gives "#000000"; light mode never
     * reads textColorDark.
     */
    fun getTextHexColor(isDarkMode: Boolean): String? = if (isDarkMode) textColorDark ?: textColor else textColor

    fun getBackgroundHexColor(isDarkMode: Boolean): String? =
        if (isDarkMode) backgroundColorDark ?: backgroundColor else backgroundColor

    fun getBorderHexColor(isDarkMode: Boolean): String? = if (isDarkMode) borderColorDark ?: borderColor else borderColor

    /**
     * The icon follows the same rule, with iconLight as the light value.
     */
    fun getIconUrl(isDarkMode: Boolean): String? = if (isDarkMode) iconDark ?: iconLight else iconLight

    companion object {
        /**
         * Marks the element that CustomOverlaySlug.getNotification picks as the notification bar.
         */
        const val TYPE_NOTIFICATION = "notification"
    }
}
