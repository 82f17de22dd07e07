package ch.valneza.unity.leserreporter.domain.upload.model

import ch.valneza.tmn.data.models.network.ImageMediaFile

/** One file the user chose to send (a photo or a video) and its mime type, when known. */
data class UploadModel(
    val mediaFile: ImageMediaFile?,
    val mimeType: String? = null
) {
    val isVideo: Boolean
        get() = mimeType?.startsWith("video/") == true
}
