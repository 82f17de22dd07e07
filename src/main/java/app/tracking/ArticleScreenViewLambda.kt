/*
 * Logs a "screen_view" event for an article teaser, like ArticleDetailScreenViewLambda but built
 * from teaser content. Missing values become empty strings, and the MyView state comes from the
 * caller.
 */
package app.tracking

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor
import ch.valneza.unity.sdk.model.extensions.getArticleAuthorJob

class ArticleScreenViewLambda(
    private val tracker: AvatarChooserViewModel,
    private val teaser: ArticleTeaser,
    private val isMyView: Boolean
) {
    operator fun invoke() {
        AnalyticsEvent2("screen_view").apply {
            putString("article_author", teaser.getArticleAuthor())
            putString("author_job_title", teaser.getArticleAuthorJob())
            putString("article_id", teaser.id ?: "")
            putString("article_publish_datetime", teaser.content?.published ?: "")
            putString("article_modified_datetime", teaser.content?.updated ?: "")
            // let runs even when the title is null, so article_title is always set, and it is
            // empty when there is no title.
            teaser.content?.title.let { putString("article_title", it ?: "") }
            putString("article_type", teaser.type ?: "")
            // channel_level1 gets the whole category path unsplit and is left out when the path is
            // null.
            teaser.content?.mainCategoryFullUrlPath?.let {
                putString("channel_level1", it)
            }
            putString(
                "page_title",
                tracker.pageTitlePrefix() + " " + (teaser.content?.title ?: "")
            )
            putString("page_type", "article")
            putBoolean("is_myview", isMyView)
            putString(
                "screen_name",
                tracker.pageTitlePrefix() + " " + (teaser.content?.title ?: "")
            )
            // A null url is written as the text "null".
            putString("screen_class", teaser.content?.url.toString())
            tracker.logEvent(this)
        }
    }
}
