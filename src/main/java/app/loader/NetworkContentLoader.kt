/*
 * Fetches animation content from a URL, with a file cache in the app's cache directory keyed by
 * the URL's hash. A cached file is returned without a network call. Otherwise the response is read
 * as text or bytes according to its Content-Type, written to the matching cache file, then
 * returned.
 */
package app.loader

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.IOException
import content.LottieContent
import okhttp3.OkHttpClient
import okhttp3.Request

public class NetworkContentLoader(context: Context, private val url: String) :
    ContentLoader(context) {
    private val client: OkHttpClient = OkHttpClient()

    @Throws(IOException::class)
    override suspend fun loadContent(): LottieContent {
        // Files are named after String.hashCode, for example 12345.json or 12345.bytes, so URLs
        // with equal hashes share files. A negative hash gives a name with a leading minus sign.
        val hash = url.hashCode()
        val jsonFile = File(context.cacheDir, "${hash}.json")
        val bytesFile = File(context.cacheDir, "${hash}.bytes")
        // The cache read picks its file by the URL suffix, but the write below picks by
        // Content-Type. Which file is read back therefore depends on the URL, while which is
        // written depends on the header.
        val cachedContent = if (url.endsWith(".json")) {
            if (jsonFile.exists()) LottieContent.Json(jsonFile.readText()) else null
        } else {
            if (bytesFile.exists()) LottieContent.Bytes(bytesFile.readBytes()) else null
        }

        if (cachedContent is LottieContent.Json) {
            return cachedContent
        } else if (cachedContent is LottieContent.Bytes) {
            return cachedContent
        }
        val request = Request.Builder().url(url).build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // A non-2xx status closes the response before throwing, so the connection is released.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("[NetworkLoader]: Failed to download file: $url")
        }
        // A missing header becomes an empty string, which selects the byte branch.
        val contentType = response.header("Content-Type", "") ?: ""
        // text/plain responses are treated as JSON too.
        return if (contentType.contains("application/json") || contentType.contains("text/plain")) {
            val responseText = response.body?.string() ?: throw IOException("Response body is null: $url")
            jsonFile.writeText(responseText)
            LottieContent.Json(responseText)
        } else {
            val responseBytes = response.body?.bytes() ?: throw IOException("Response body is null: $url")
            bytesFile.writeBytes(responseBytes)
            LottieContent.Bytes(responseBytes)
        }
    }
}
