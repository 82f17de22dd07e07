/*
 * Serializable holder for an icon's size limits, media type and source, all kept as nullable
 * strings.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleIconVariant(
        val height : String? = null,
        val width : String? = null,
        val maxHeight : String? = null,
        val maxWidth : String? = null,
        val mediaType : String? = null,
        val src : String? = null
): Serializable
