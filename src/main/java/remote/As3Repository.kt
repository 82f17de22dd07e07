package remote

import android.content.Context
import android.net.Uri
import app.quiz2.SponsorFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads the files of a quiz edition from the quiz file host ([baseUrl]/<edition>/<file>) into
 * the app's cache and gives their local uri.
 */
class As3Repository(
    private val context: Context,
    private val client: OkHttpClient,
    private val baseUrl: () -> String?
) {
    /** Throws IOException when there is no host, the call fails or the host answers with an error. */
    suspend fun downloadFile(link: String, file: SponsorFile): Uri = withContext(Dispatchers.IO) {
        val base = baseUrl()?.takeIf { it.isNotEmpty() } ?: throw IOException("No quiz file host")
        val target = File(File(File(context.cacheDir, "quiz"), link.hashCode().toString()), file.value)
        val request = Request.Builder().url("${base.trimEnd('/')}/$link/${file.value}").build()
        client.newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("Quiz file ${file.value}: HTTP ${response.code}")
            target.parentFile?.mkdirs()
            target.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        Uri.fromFile(target)
    }
}
