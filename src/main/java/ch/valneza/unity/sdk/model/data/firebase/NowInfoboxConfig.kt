/*
 * Holds an infobox switch kept as a string, plus an unparsed Gson JsonObject.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.JsonObject

data class NowInfoboxConfig(
    val enabled: String? = null,
    val element: JsonObject? = null,
)
