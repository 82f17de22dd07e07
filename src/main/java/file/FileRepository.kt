package file

import android.net.Uri
import java.io.File

/**
 * Reads the text of a downloaded quiz file (a file Uri, as As3Repository gives). A missing or
 * unreadable file gives null.
 */
class FileRepository {
    fun getFileContent(uri: Uri): String? =
        runCatching { uri.path?.let { File(it).readText() } }.getOrNull()
}
