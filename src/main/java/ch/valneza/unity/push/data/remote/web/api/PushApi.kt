package ch.valneza.unity.push.data.remote.web.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The push back end (base URL from the push config, staging or production). */
interface PushApi {

    /** Tells the back end whether this device's token may get pushes (the OS switch). */
    @POST
    suspend fun updateSubscriptionStatus(@Url url: String, @Body status: SubscriptionStatus): Response<ResponseBody>

    /** Registers [registration]'s token for its push groups (replacing its earlier registration). */
    @POST
    suspend fun register(@Url url: String, @Body registration: Registration): Response<ResponseBody>

    data class Registration(
        val token: String,
        val oldToken: String?,
        val udid: String?,
        val pushGroups: List<String>,
        val language: String,
        val appVersion: String,
        val platform: String = "android"
    )

    data class SubscriptionStatus(
        val token: String,
        val udid: String?,
        val osPushEnabled: Boolean,
        val language: String,
        val appVersion: String,
        val platform: String = "android"
    )
}
