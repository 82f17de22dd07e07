package file

import android.content.Context
import android.net.Uri

/**
 * Reads the text of a downloaded quiz file (a file or content Uri). A missing or unreadable file
 * gives null.
 */
class FileRepository(private val context: Context) {
    fun getFileContent(uri: Uri): String? =
        runCatching {
            context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
        }.getOrNull()
}
