package ch.valneza.tmn.data.models.remoteConfig

/**
 * The music tab of remote config for one api type: either the music tab, or a custom tab in its
 * place (a category or a web page, with its own text, icons and tab bar colours, reloaded with
 * [additionalParams] when [automaticReload] is "true").
 */
data class RadioTabConfig(
    val musicTabEnabled: Boolean? = null,
    val customTabEnabled: Boolean? = null,
    val customTabText: String? = null,
    val customTabCategoryId: String? = null,
    val customTabPageUrl: String? = null,
    val customTabIconUrl: String? = null,
    val customTabDarkIconUrl: String? = null,
    val tabBarLightColor: String? = null,
    val tabBarDarkColor: String? = null,
    val abTest: Boolean? = null,
    val addConsentStringAsHeader: Boolean? = null,
    val automaticReload: String? = null,
    val additionalParams: List<CustomTabReloadParams>? = null
)
