/*
 * Mutable header data: text, an optional resource image, and image URLs that depend on the theme.
 */
package app.cockpit2

data class CockpitHeaderViewData(
    var title: String? = null,
    var subTitle: String? = null,
    var imageUrl: String? = null,
    var imageDarkUrl: String? = null,
    var imageResource: Int? = null,
){
    /**
     * An empty or null dark URL falls back to imageUrl.
     */
    fun getThemeIcon(isDark: Boolean): String? = if ((isDark) && (imageDarkUrl.isNullOrEmpty().not())) imageDarkUrl else imageUrl
}
