/*
 * Turns user actions into named audience events with string parameters. Each typed helper goes
 * through track, which drops null values, and then through trackEvent. trackEvent does nothing
 * unless isEnabled; otherwise it keeps the event in a bounded queue and logs it. The debug toast
 * reads that queue back through recentEvents, along with clientRef, which is a new random id for
 * each instance.
 */
package ch.valneza.unity.domain.usecases.tda

import android.app.Activity
import android.widget.Toast
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDANewCommentModel
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unitysdk.data.model.CategoryItem
import timber.log.Timber
import java.util.UUID

/**
 * The audience-data (TDA) events of the app: each user action becomes an event with its
 * parameters. Events are only recorded while [isEnabled] (the user's consent); the last ones are
 * kept for the debug screen.
 */
open class UnityBrivetroManager {

    /** The id this app instance is known by in the audience data. */
    @get:JvmName("clientRefValue")
    val clientRef: String = UUID.randomUUID().toString()

    /**
     * Volatile, so a consent change made on one thread is seen by tracking calls on other threads
     * without a lock.
     */
    @Volatile
    var isEnabled: Boolean = false

    /**
     * Every read and write holds this deque's own monitor; readers get a copy, never the live
     * deque.
     */
    private val recent = ArrayDeque<Pair<String, Map<String, String>>>()

    /**
     * Returns the same value as clientRef; the JvmName on that getter keeps it from clashing with
     * this method's JVM name.
     */
    fun getClientRef(): String = clientRef

    /** The events recorded last, newest last. */
    fun recentEvents(): List<Pair<String, Map<String, String>>> = synchronized(recent) { recent.toList() }

    fun trackEvent(name: String, params: Map<String, String>) {
        if (!isEnabled) return
        synchronized(recent) {
            recent.addLast(name to params)
            // Drops the oldest events first: when 50 are held, the 51st pushes out the first, so
            // the size stays at MAX_RECENT.
            while (recent.size > MAX_RECENT) recent.removeFirst()
        }
        Timber.d("TDA %s %s", name, params)
    }

    /**
     * A null value leaves its key out instead of sending "null", so trackSearch(null) records
     * "search" with an empty map. With duplicate keys, the last pair wins.
     */
    private fun track(name: String, vararg params: Pair<String, String?>) =
        trackEvent(name, params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())

    fun trackCategory(category: CategoryItem, subrubric: CategoryItem?) =
        track("openCategory", "category" to category.name, "categoryId" to category.categoryId, "subrubric" to subrubric?.name)

    fun trackSearch(query: String?) = track("search", "query" to query)

    fun trackOpenStoryEvent(model: UnityStoryTrackModel, isPush: Boolean) = track(
        "openStory", "storyId" to model.storyId, "title" to model.title, "category" to model.category,
        "positionPage" to model.storyPositionPage, "channel" to model.channelUnity, "push" to isPush.toString()
    )

    fun trackArticleImpression(model: UnityStoryTrackModel) = track(
        "articleImpression", "storyId" to model.storyId, "category" to model.category, "positionPage" to model.storyPositionPage
    )

    /**
     * The caller picks the event name, and passing false records nothing at all.
     */
    fun trackOpenVideoEvent(model: TDAOpenVideoTrackModel, name: String, trackEvent: Boolean) {
        if (!trackEvent) return
        track(
            name, "videoId" to model.videoId, "title" to model.title, "positionPage" to model.positionPage,
            "channelId" to model.channelId, "category" to model.category, "videoPortal" to model.videoPortal
        )
    }

    fun trackLaunchVideo(videoId: String?, resourceId: String?) = track("launchVideo", "videoId" to videoId, "resourceId" to resourceId)

    /**
     * A video vote and a story vote share the same parameters and differ only in the event name.
     */
    fun trackStoryVote(model: TDAStoryVoteModel, isVideo: Boolean) = track(
        if (isVideo) "videoVote" else "storyVote", "storyId" to model.storyId, "value" to model.value, "label" to model.label,
        "questionId" to model.questionId, "answerId" to model.answerId, "positionPage" to model.positionPage
    )

    fun trackNewComment(model: TDANewCommentModel) =
        track("newComment", "contentId" to model.contentId, "commentId" to model.commentId, "author" to model.authorName)

    fun shareStory(model: TDAShareStoryModel) =
        track("shareStory", "storyId" to model.storyId, "title" to model.storyTitle, "sharedVia" to model.sharedVia)

    /** Forgets the recorded events (e.g. when the user withdraws consent or logs out). */
    fun clearAudienceCache() = synchronized(recent) { recent.clear() }

    /** Shows the client reference and the recent events (developer settings). */
    fun launchTDADebug(activity: Activity?) {
        // Without an activity, no toast is shown.
        activity ?: return
        val text = buildString {
            append("clientRef=").append(clientRef).append(" enabled=").append(isEnabled)
            // Shows only the five newest of up to 50 kept events, oldest of those first.
            recentEvents().takeLast(5).forEach { (name, params) -> append('\n').append(name).append(' ').append(params) }
        }
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val MAX_RECENT = 50
    }
}
