/*
 * Gson fills these from the remote config's JSON; the outer class holds one endpoint section each
 * for prod and staging.
 */
package ch.valneZa.i20Min.base.firebase.model

import com.google.gson.annotations.SerializedName

/** Remote config "homescreen_widget": the widget's endpoint per environment. */
data class WidgetConfig(
    @SerializedName("prod") val prod: WidgetEndpointConfig? = null,
    @SerializedName("staging") val staging: WidgetEndpointConfig? = null,
)

/**
 * One environment's section; widgetEndpoint stays null when its key is missing from the JSON.
 */
data class WidgetEndpointConfig(
    @SerializedName("widget_endpoint") val widgetEndpoint: String? = null,
)
