package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * An image of a story (slideshow or in-text), with its caption; [captionTitle] is the part of the
 * caption shown in bold and [credit] the part shown smaller.
 */
data class Image(
    val id: String? = null,
    val caption: String? = null,
    val captionTitle: String? = null,
    val credit: String? = null,
    val variants: LinkedHashMap<String, ImageVariant>? = null
) : Serializable
