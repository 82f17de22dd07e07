package ch.valneza.tmn.data.models.network

import android.net.Uri
import java.io.File

/**
 * A picked or captured picture: the app's own copy ([file], when there is one) and the uri it is
 * read from. [isCaptured] marks a photo the camera wrote into a file of the app.
 */
data class ImageMediaFile(
    val file: File?,
    val uri: Uri?,
    val isCaptured: Boolean = false
) {
    /** What an image loader shows: the file's path, else the uri. */
    val mediaPath: String?
        get() = file?.absolutePath ?: uri?.toString()
}
