package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** An endpoint read with one URL and written with another (e.g. ratings, poll votes). */
data class MultipleEndPoint(
    val getUrl: String? = null,
    val postUrl: String? = null,
    val deleteUrl: String? = null
) : Serializable
