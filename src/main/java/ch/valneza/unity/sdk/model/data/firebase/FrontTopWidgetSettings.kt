package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "front_top_widget_config": the front page's top link widget per api type. */
data class FrontTopWidgetSettings(
    val prod: FrontTopWidgetConfig? = null,
    val staging: FrontTopWidgetConfig? = null
)
