package ch.valneZa.i20Min.domain.tracking.model

import ch.valneza.unity.sdk.model.data.UnityArticle
import java.io.Serializable

/**
 * The content a "my view" entry tracks: its id, taken from [article] when none is given. The
 * article itself is not kept when the entry is serialized.
 */
data class MyViewVideoInfo(
    @Transient val article: UnityArticle? = null,
    val id: String = article?.id ?: ""
) : Serializable
