package ch.valneza.unity.leserreporter.misc.utils

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Files of the uploads: the camera's new photos and videos, in the app's cache. */
class FileUtils(private val app: Application) {

    private val uploadDir: File
        get() = File(app.cacheDir, UPLOAD_DIR).apply { mkdirs() }

    private fun stamp() = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())

    /** A new empty file for a photo; null when the cache can't take it. */
    fun createImageFile(): File? = createFile("IMG_${stamp()}", ".jpg")

    fun createVideoFile(): File? = createFile("VID_${stamp()}", ".mp4")

    private fun createFile(name: String, suffix: String): File? = try {
        File.createTempFile(name, suffix, uploadDir)
    } catch (e: IOException) {
        null
    }

    /**
     * The mime type the content resolver gives (none when its provider is gone or refuses), else
     * the one of the uri's extension.
     */
    fun getMimeType(uri: Uri): String? =
        runCatching { app.contentResolver.getType(uri) }.getOrNull()
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.US)) }

    companion object {
        const val UPLOAD_DIR = "uploads"
    }
}
