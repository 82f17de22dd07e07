package remote

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts one JSON object to the quiz back end at [baseUrl] + [path]. True when the back end
 * answered with a success code; false with no base URL, on a failed call or an error code.
 */
internal suspend fun OkHttpClient.postQuizJson(baseUrl: String?, path: String, body: Any): Boolean =
    withContext(Dispatchers.IO) {
        if (baseUrl.isNullOrEmpty()) return@withContext false
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        runCatching { newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
    }

/**
 * The quiz back end that the quiz repositories call: its [client] and its base URL, read from the
 * app's settings on each call (null while the settings hold none).
 */
class QuizBackend(
    val client: OkHttpClient,
    val baseUrl: () -> String?
)

/** The text that the quiz back end answers at [path]; null with no base URL, a failed call or an error code. */
internal suspend fun QuizBackend.getQuizText(path: String): String? =
    withContext(Dispatchers.IO) {
        val base = baseUrl()
        if (base.isNullOrEmpty()) return@withContext null
        val request = Request.Builder().url(base.trimEnd('/') + path).build()
        runCatching {
            client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
        }.getOrNull()
    }
