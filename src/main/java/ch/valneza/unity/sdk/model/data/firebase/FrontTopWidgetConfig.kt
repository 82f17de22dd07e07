package ch.valneza.unity.sdk.model.data.firebase

/** The front page's top link widget: where a click goes, whether in a new window, and the embedded page. */
data class FrontTopWidgetConfig(
    val clickUrl: String? = null,
    val isOpenInNewWindow: Boolean? = null,
    val embedUrl: String? = null
)
