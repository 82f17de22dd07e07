package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** Client data delivered with an article: its community counts. */
data class ClientData(
    val community: CommunityData? = null
) : Serializable
