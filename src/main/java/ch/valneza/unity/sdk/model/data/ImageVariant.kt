package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** One size of an article image: its URL, the AVIF form of it and its size (strings, as delivered). */
data class ImageVariant(
    var src: String? = null,
    var avifSrc: String? = null,
    var width: String? = null,
    var height: String? = null
) : Serializable {

    /** The AVIF URL when [useAvifFormat] is set and there is one, else the plain URL. */
    fun getImageUrl(useAvifFormat: Boolean?): String? =
        if (useAvifFormat == true && !avifSrc.isNullOrEmpty()) avifSrc else src
}
