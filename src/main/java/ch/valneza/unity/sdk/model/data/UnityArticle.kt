/*
 * Models a story in a serializable, mutable form: the id and type at the top, a Content tree of
 * meta data, elements, events, video, article, ticker and link parts, and further display fields
 * on the article itself. The commenting and comment-risk flags are derived from the Settings
 * strings each time they are read, so they follow any change to those strings. The video and
 * livestream lookups both scan an element list, and TYPE_LIVESTREAM tells them apart, so a
 * livestream element is never taken as the video even when it carries media.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** A story as the content back end delivers it: its meta data, elements, video and events. */
open class UnityArticle(
    var id: String? = null,
    var type: String? = null,
    var content: Content? = null
) : Serializable {

    var title: String? = null
    var subTitle: String? = null
    var titleHeader: String? = null
    var is20minLifestyle: Boolean = false
    var mediaElement: MediaElement? = null
    var previousVideoId: String? = null
    var fullVideo: String? = null
    var videoElement: ch.valneza.unity.sdk.model.domain.VideoElement? = null
    var mainCategoryName: String? = null
    var trackingData: TrackingData? = null
    var clientdata: ClientData? = null
    var renderInWebView: Boolean = false
    /** Whether the user was logged in when the story was loaded (null: not known). */
    var loggedState: Boolean? = null

    /**
     * The comparison is exact and case-sensitive, so a type of "Ticker" is not a ticker.
     */
    val isTicker: Boolean
        get() = type == TYPE_TICKER

    /**
     * A null anywhere along the chain gives false, and so does any text other than "true" (in any
     * case), such as "1".
     */
    val isCommentingEnabled: Boolean
        get() = content?.meta?.settings?.commentingEnabled?.toBoolean() == true

    /**
     * Reads the same way as isCommentingEnabled: only the string "true" (in any case) in
     * highCommentRisk makes this true.
     */
    val isHighCommentRisk: Boolean
        get() = content?.meta?.settings?.highCommentRisk?.toBoolean() == true

    /**
     * A link part in the content forces web rendering even when renderInWebView is false.
     */
    fun isRenderInWebView(): Boolean = renderInWebView || content?.link != null

    /** The media of the first video among [elements] (the video part's elements). */
    fun getVideoElement(elements: List<Element>?): MediaElement? =
        elements?.firstOrNull { it.type != TYPE_LIVESTREAM && it.mediaElement != null }?.mediaElement

    /**
     * Returns the whole element rather than its media, and null when the list is null or has no
     * livestream element.
     */
    fun getLiveStreamElement(elements: List<Element>?): Element? = elements?.firstOrNull { it.type == TYPE_LIVESTREAM }

    /**
     * isNextTickerPageAvaliable defaults to false, so content that does not set it offers no next
     * ticker page.
     */
    data class Content(
        var meta: Meta? = null,
        var elements: List<Element>? = null,
        var events: List<Event>? = null,
        var video: Video? = null,
        var article: ArticleContent? = null,
        var ticker: ArticleContent? = null,
        var link: ArticleContent? = null,
        var slideshow: List<Element>? = null,
        var isNextTickerPageAvaliable: Boolean = false
    ) : Serializable

    data class Meta(
        var url: String? = null,
        var published: String? = null,
        var updated: String? = null,
        var mainCategory: String? = null,
        var mainCategoryName: String? = null,
        var mainCategoryFullUrlPath: String? = null,
        var categories: List<String>? = null,
        var authors: MutableList<StoryAuthor>? = null,
        var settings: Settings? = null,
        var teaser: Teaser? = null,
        var clientdata: ClientData? = null,
        var relatedContent: RelatedContent? = null,
        var infobox: List<StoryInfobox>? = null,
        var wordCount: String? = null
    ) : Serializable

    data class Teaser(var default: ArticleContent? = null) : Serializable

    /** The video part of a video article: its title, header and the elements that hold its media. */
    class Video(title: String? = null, titleHeader: String? = null, var content: Content? = null) : ArticleContent(title, titleHeader)

    data class RelatedContent(var content: List<String>? = null) : Serializable

    data class StoryInfobox(
        var title: String? = null,
        var text: String? = null,
        var html: String? = null,
        var content: Content? = null
    ) : Serializable

    data class Event(
        var id: String? = null,
        var published: String? = null,
        var html: String? = null
    ) : Serializable

    /**
     * type decides how getVideoElement and getLiveStreamElement treat an element, and a null type
     * counts as not a livestream.
     */
    data class Element(
        var type: String? = null,
        var content: ArticleContent? = null,
        var mediaElement: MediaElement? = null,
        var previousVideoId: String? = null,
        var mainCategoryName: String? = null,
        var trackingData: TrackingData? = null,
        var html: String? = null,
        var url: String? = null,
        var embedCode: String? = null
    ) : Serializable

    companion object {
        const val TYPE_TICKER = "ticker"
        const val TYPE_LIVESTREAM = "livestream"
    }
}
