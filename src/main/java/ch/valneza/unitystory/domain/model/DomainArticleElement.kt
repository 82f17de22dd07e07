package ch.valneza.unitystory.domain.model

import ch.valneza.unity.sdk.model.data.MediaElement

/**
 * One element of a story (text, header, quote, embed, video, ad …) as the HTML builders read it.
 * [parentUnityArticle] is the element it is nested in, e.g. the infobox it belongs to.
 */
data class DomainArticleElement(
    var type: String,
    var content: Content? = null,
    var adUnitId: String? = null,
    var html: String? = null,
    var htmlText: String? = null,
    var quote: String? = null,
    var url: String? = null,
    var embedCode: String? = null,
    var imagesHtml: String? = null,
    var alignmentClass: String? = null,
    var articleTitle: String? = null,
    var author: String? = null,
    var authorsCount: Int = 0,
    var date: String? = null,
    var updateDate: String? = null,
    var tags: List<Tag>? = null,
    var isCommentary: Boolean = false,
    var isOpinion: Boolean = false,
    var isLive: Boolean = false,
    var isFeedbackEnabled: Boolean = false,
    var isUpdateIndicatorVisible: Boolean = false,
    var parentUnityArticle: DomainArticleElement? = null
) {
    /**
     * The element's own items, e.g. the video of a video element.
     */
    data class Content(
        val elements: List<MediaElement>? = null
    )

    /** A tag of the story: its name and the feed it opens. */
    data class Tag(
        val name: String? = null,
        val feed: String? = null
    )
}
