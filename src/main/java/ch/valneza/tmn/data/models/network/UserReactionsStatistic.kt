package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** The reactions the user gave ([awarded]) and got ([received]), each a JSON map of reaction to count. */
data class UserReactionsStatistic(
    val received: String? = null,
    val awarded: String? = null
) : Serializable
