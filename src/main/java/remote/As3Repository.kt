package remote

import android.net.Uri
import app.quiz2.SponsorFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Downloads the files of a quiz edition from the quiz file host ([api], built on first use) into
 * [cacheDir] and gives their local uri.
 */
class As3Repository(
    private val api: () -> QuizApi,
    private val cacheDir: File
) {
    /** Throws IOException (or retrofit's HttpException) when the call fails or the host answers with an error. */
    suspend fun downloadFile(link: String, file: SponsorFile): Uri = withContext(Dispatchers.IO) {
        val target = File(File(cacheDir, link.hashCode().toString()), file.value)
        val service = runCatching { api() }.getOrElse { throw IOException(it.message, it) }
        service.getFile(link, file.value).use { body ->
            target.parentFile?.mkdirs()
            target.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        Uri.fromFile(target)
    }
}
