/*
 * Builds and logs one "screen_view" event for an opened article. invoke reads counts, title and
 * channel levels through the tracker, then fills an AnalyticsEvent2 with article metadata, push
 * and MyView state, and hands it to tracker.logEvent. Each call logs a new event, and nothing is
 * kept between calls.
 */
package app.tracking

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor
import ch.valneza.unity.sdk.model.extensions.getArticleAuthorJob

class ArticleDetailScreenViewLambda(
    private val article: UnityArticle,
    private val tracker: AvatarChooserViewModel,
    private val isPushNotification: Boolean,
    private val channelUnity: String?
) {
    operator fun invoke() {
        val meta = article.content?.meta
        // A word count that is missing or not a valid integer (for example "1.2k") becomes null,
        // and article_word_count is then left out.
        val wordCount: Int? = meta?.wordCount?.toIntOrNull()
        val nbGalleries: Int =
            tracker.countElementOfTypeInArticle(article, "slideshow")
        val nbVideos: Int =
            tracker.countElementOfTypeInArticle(article, "videocms")

        val articleTitle = tracker.getArticleTitle(article)

        AnalyticsEvent2("screen_view").apply {
            putString("article_author", article.getArticleAuthor())
            putString("author_job_title", article.getArticleAuthorJob())
            // article.id must be non-null here, because a null id throws before logEvent is
            // reached.
            putString("article_id", article.id!!)
            if (wordCount != null)
                putInt("article_word_count", wordCount)
            putInt("article_nb_galleries", nbGalleries)
            putInt("article_nb_videos", nbVideos)
            putString("article_publish_datetime", article.content?.meta?.published ?: "")
            putString("article_modified_datetime", article.content?.meta?.updated ?: "")
            // For an article opened from a push notification, this field carries the article id;
            // otherwise it is an empty string.
            val pushNotification = if (isPushNotification) article.id!! else ""
            putString("push_notification_content", pushNotification)
            putString("article_title", articleTitle)
            putString("article_type", article.type ?: "article")
            putString(
                "channel_level1",
                tracker.getChannel1(article.content?.meta?.mainCategoryFullUrlPath, "/") ?: ""
            )
            putString(
                "channel_level2",
                tracker.getChannel2(article.content?.meta?.mainCategoryFullUrlPath, "/") ?: ""
            )
            // page_title and screen_name are built the same way, and putString cuts the combined
            // text to 100 characters, so a long title loses its end.
            putString(
                "page_title",
                tracker.pageTitlePrefix() + " " + articleTitle
            )
            putString(
                "page_type",
                if (article.isTicker) "newsticker" else "article"
            )
            // channel_unity is added only when a value was passed in, while most other keys fall
            // back to an empty string.
            channelUnity?.let { putString("channel_unity", channelUnity) }
            putBoolean("is_myview", tracker.myViewStateProvider.getInMyViewActive())
            putString(
                "screen_name",
                tracker.pageTitlePrefix() + " " + articleTitle
            )
            // A null url becomes the text "null" here, not an empty string.
            putString("screen_class", article.content?.meta?.url.toString())
            tracker.logEvent(this)
        }
    }
}
