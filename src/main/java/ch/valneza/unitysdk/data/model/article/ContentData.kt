package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.ArticleItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The paging data of a loaded feed page: its gateway content id, the link of the next page and
 * the page's elements (whose last section may name an infinity feed to go on with).
 */
data class ContentData(
    val gatewayContentId: String? = null,
    @SerializedName(value = "nextpage", alternate = ["nextPageLink"])
    val nextPageLink: String? = null,
    val elements: List<ArticleItem>? = null
) : Serializable {
    /** The next page's link under the feed's own name for it. */
    val nextpage: String?
        get() = nextPageLink
}
