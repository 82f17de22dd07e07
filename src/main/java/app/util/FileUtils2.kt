package app.util

import android.app.Application
import android.content.Context
import android.net.Uri
import ch.valneza.tmn.data.models.network.ImageMediaFile
import java.io.File

/**
 * Files of the avatar chooser: a picked picture is copied into the app's cache, so that the upload
 * reads a file of the app's own; null when the picture can't be read.
 */
class FileUtils2(private val application: Application) {

    fun getImageMediaFile(context: Context, uri: Uri): ImageMediaFile? = runCatching {
        val input = context.contentResolver.openInputStream(uri) ?: return@runCatching null
        input.use { source ->
            val type = context.contentResolver.getType(uri)
            val file = File.createTempFile("avatar_", if (type == "image/png") ".png" else ".jpg", application.cacheDir)
            file.outputStream().use { source.copyTo(it) }
            ImageMediaFile(file, uri)
        }
    }.getOrNull()
}
