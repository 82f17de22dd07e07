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
