package repository

import ch.valneza.tmn.data.models.network.UserAvatarItem
import ch.valneza.tmn.data.models.network.UserProfile
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gamification.SessionRepository
import gamification.SessionRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException

/**
 * The user back end: asks it to track the logged-in user's score, and keeps the profile's avatar
 * (the user session side). The back end's base URL and the user's token come from the app's
 * settings and session.
 */
class GamificationRepository(
    private val client: OkHttpClient,
    private val baseUrl: () -> String?,
    private val userToken: () -> String?
) : SessionRepository {
    private val gson = Gson()

    /** True when the back end turned score tracking on; false without a URL or token, or on failure. */
    suspend fun gamificationScoreEnabled(): Boolean = withContext(Dispatchers.IO) {
        val base = baseUrl()?.takeIf { it.isNotEmpty() } ?: return@withContext false
        val token = userToken()?.takeIf { it.isNotEmpty() } ?: return@withContext false
        val request = Request.Builder()
            .url(base.trimEnd('/') + "/gamification/score-tracking")
            .header("Authorization", "Bearer $token")
            .post(ByteArray(0).toRequestBody())
            .build()
        runCatching { client.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
    }

    override suspend fun getAvatars(): List<UserAvatarItem> =
        gson.fromJson<List<UserAvatarItem>?>(call(Request.Builder().url(url("/user/avatars"))),
            object : TypeToken<List<UserAvatarItem>>() {}.type) ?: emptyList()

    override suspend fun selectAvatar(key: String): UserProfile {
        val body = gson.toJson(mapOf("key" to key)).toRequestBody("application/json".toMediaType())
        return profile(call(Request.Builder().url(url("/user/avatar")).put(body)))
    }

    override suspend fun uploadAvatar(userId: String?, image: File): UserProfile {
        val type = if (image.extension.equals("png", true)) "image/png" else "image/jpeg"
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", image.name, image.asRequestBody(type.toMediaType()))
        if (userId != null) form.addFormDataPart("userId", userId)
        return profile(call(Request.Builder().url(url("/user/avatar/upload")).post(form.build())))
    }

    private fun url(path: String): String {
        val base = baseUrl()?.takeIf { it.isNotEmpty() } ?: throw IOException("No user back end is set")
        return base.trimEnd('/') + path
    }

    private fun profile(json: String): UserProfile =
        gson.fromJson(json, UserProfile::class.java) ?: throw IOException("Empty profile")

    /**
     * Sends the request with the user's token when there is one (a sign-up has none) and answers the
     * body; a refusal becomes a [SessionRequestException] with the back end's message.
     */
    private suspend fun call(request: Request.Builder): String = withContext(Dispatchers.IO) {
        userToken()?.takeIf { it.isNotEmpty() }?.let { request.header("Authorization", "Bearer $it") }
        client.newCall(request.build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val message = runCatching { gson.fromJson(body, JsonObject::class.java)?.get("message")?.asString }.getOrNull()
                throw SessionRequestException(response.code, message)
            }
            body
        }
    }
}
