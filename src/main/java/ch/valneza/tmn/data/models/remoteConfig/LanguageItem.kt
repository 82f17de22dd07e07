package ch.valneza.tmn.data.models.remoteConfig

/** A language the app can be read in: its code and region, names, and whether it is the default; [siteCategory]
 * is the URL of its own category list, if it has one. */
data class LanguageItem(
    val code: String? = null,
    val region: String? = null,
    val name: String? = null,
    val englishName: String? = null,
    val default: Boolean? = null,
    val siteCategory: String? = null
)
