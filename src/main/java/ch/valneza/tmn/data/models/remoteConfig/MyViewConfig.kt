package ch.valneza.tmn.data.models.remoteConfig

/** The MyView settings of remote config ("my_view"), per environment. */
data class MyViewConfig(
    val staging: MyViewEnvConfig? = null,
    val prod: MyViewEnvConfig? = null
)

/**
 * The MyView feed of one environment: on which devices it is offered, its URL template
 * ("((nrecs))", "((offset))", "((clientRef))"), the fallback URL, the supported item kinds, the
 * image crop mode, its themes and whether it has category selection and ads.
 */
data class MyViewEnvConfig(
    val phoneEnabled: Boolean? = null,
    val tabletEnabled: Boolean? = null,
    val categorySelectionEnabled: Boolean? = null,
    val adsEnabled: Boolean? = null,
    val url: String? = null,
    val fallback: String? = null,
    val supported: List<String>? = null,
    val cropMode: String? = null,
    val themes: List<MyViewTheme>? = null
)

/** A theme of MyView and the categories it covers. */
data class MyViewTheme(
    val name: String? = null,
    val categories: List<String>? = null
)

/** Whether MyView is offered on this kind of device; never without a config. */
fun MyViewEnvConfig?.isMyViewEnabled(isTablet: Boolean): Boolean =
    (if (isTablet) this?.tabletEnabled else this?.phoneEnabled) == true

fun MyViewEnvConfig?.isCategorySelectionEnabled(): Boolean = this?.categorySelectionEnabled == true

fun MyViewEnvConfig?.isAdsEnabled(): Boolean = this?.adsEnabled == true
