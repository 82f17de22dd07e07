package repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The gamification side of the user back end: asks it to track the logged-in user's score. The
 * back end's base URL and the user's token come from the app's settings and session.
 */
class GamificationRepository(
    private val client: OkHttpClient,
    private val baseUrl: () -> String?,
    private val userToken: () -> String?
) {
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
}
