/*
 * Pairs an optional id with an optional url; Gson matches keys by property name.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ApiIdMappingNowVideo(
    val id: String? = null,
    val url: String? = null,
)
