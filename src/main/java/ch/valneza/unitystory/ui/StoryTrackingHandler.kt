package ch.valneza.unitystory.ui

import android.view.ViewTreeObserver
import ch.valneza.unity.comments.ui.footer.CommentsFooterView
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unitystory.misc.widget.SwipeBackLayout

/**
 * Follows how far the reader gets in the story shown by [webClient]'s page, while tracking runs
 * (between [startTracking] and [stopTracking]): the content time of the article, each quarter of
 * the content reached ([onScrolled], once per quarter and story), the end of the content reached
 * ([onArticleViewed], once per story) and the comments coming into view ([onTrackingEvent] with
 * [EVENT_COMMENTS_VISIBLE], once per story). The page reports where its content ends and its
 * comments start; without them the panel's content height and the comments footer stand in.
 */
class StoryTrackingHandler(
    private val panel: SwipeBackLayout,
    private val webClient: UnityWebViewClient,
    private val trackingManager: UnityTrackingManager,
    private var commentsFooterView: CommentsFooterView?,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val onArticleViewed: (UnityArticle) -> Unit,
    private val onScrolled: (Int) -> Unit,
    private val onTrackingEvent: (String) -> Unit
) {
    private var storyArticle: UnityArticle? = null

    /** The story being followed: the one the story screen set, else the one the page shows. */
    val article: UnityArticle?
        get() = storyArticle ?: webClient.article

    private var storyTrackModel: UnityStoryTrackModel? = null

    /** How the story was reached (its category, channel and position), as the story screen set it. */
    val trackModel: UnityStoryTrackModel?
        get() = storyTrackModel

    fun setArticle(article: UnityArticle) {
        storyArticle = article
    }

    fun setTrackModel(model: UnityStoryTrackModel?) {
        storyTrackModel = model
    }

    /** The story's comment footer, made after this handler (its top stands in for the comments' start). */
    fun setCommentFooterView(footer: CommentsFooterView?) {
        commentsFooterView = footer
    }

    /** When tracking last started: the time the reader began the story. */
    var startTime = 0L
        private set

    private var contentEndPosition: Int? = null
    private var commentStartPosition: Int? = null
    private var contentEndArticleId: String? = null
    private var commentStartArticleId: String? = null
    private var isTracking = false
    private var trackedArticleId: String? = null
    private var reachedQuarters = 0
    private var isViewed = false
    private var isCommentsSeen = false

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { onScroll() }

    fun setContentEndPosition(position: Int) {
        contentEndPosition = position
        contentEndArticleId = article?.id
    }

    fun setCommentStartPosition(position: Int) {
        commentStartPosition = position
        commentStartArticleId = article?.id
    }

    fun startTracking() {
        if (isTracking) return
        isTracking = true
        startTime = System.currentTimeMillis()
        article?.id?.let { trackingManager.startContentTracking(it, CONTENT_TYPE) }
        panel.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        onScroll()
    }

    fun stopTracking() {
        if (!isTracking) return
        isTracking = false
        panel.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        trackingManager.stopContentTracking(article?.id)
    }

    private fun onScroll() {
        val story = article ?: return
        if (story.id != trackedArticleId) {
            // Another story is shown: its steps are counted anew.
            trackedArticleId = story.id
            reachedQuarters = 0
            isViewed = false
            isCommentsSeen = false
        }
        val visibleBottom = panel.scrollY + panel.height
        val contentEnd = contentEndPosition?.takeIf { contentEndArticleId == null || contentEndArticleId == story.id }
            ?: panel.getChildAt(0)?.height ?: return
        if (contentEnd <= 0) return
        val quarters = (visibleBottom * 4 / contentEnd).coerceAtMost(4)
        while (reachedQuarters < quarters) {
            reachedQuarters++
            onScrolled(reachedQuarters * 25)
        }
        if (!isViewed && visibleBottom >= contentEnd) {
            isViewed = true
            unityBrivetroManager.trackEvent(EVENT_ARTICLE_READ, mapOf("id" to (story.id ?: "")))
            onArticleViewed(story)
        }
        val commentStart = commentStartPosition?.takeIf { commentStartArticleId == null || commentStartArticleId == story.id }
            ?: commentsFooterView?.takeIf { it.isShown }?.top
        if (!isCommentsSeen && commentStart != null && commentStart > 0 && visibleBottom >= commentStart) {
            isCommentsSeen = true
            onTrackingEvent(EVENT_COMMENTS_VISIBLE)
        }
    }

    companion object {
        const val CONTENT_TYPE = "article"
        const val EVENT_ARTICLE_READ = "article_read"
        const val EVENT_COMMENTS_VISIBLE = "comments_visible"
    }
}
