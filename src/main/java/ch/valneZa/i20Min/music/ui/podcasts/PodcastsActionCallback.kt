/*
 * Adapts several fragment actions to one function type. kind selects the fragment the callback
 * belongs to and the type its argument is cast to. Each branch hands off to that fragment's
 * handler, or, for the last kind, opens the full comments screen through the fragment's navigator.
 * The second invoke overload ignores kind and its tracking arguments and goes straight to podcast
 * details.
 */
package ch.valneZa.i20Min.music.ui.podcasts

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.ui.StoryCommentsFragment
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor

import myview.MyViewFragment

import comments.CommentData

// Callback that dispatches on [kind] to the action of one of several fragments.
class PodcastsActionCallback(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any = when(kind){
        0 -> PodcastsFragment.onPodcastItemClicked(fragment as PodcastsFragment, p as MusicItem)
        1 -> StoryCommentsFragment.onCommentClicked(fragment as StoryCommentsFragment, p as UnityComments.UnityComment)
        else -> {
            // A null comment does nothing and still returns Unit, since every branch must yield a
            // value for the Any return type.
            val comment = p as CommentData?
            if (comment != null) {
                val commentsFragment = fragment as MyViewFragment
                val tmNavigator = commentsFragment.tmNavigator
                // The activity's nav controller is preferred; the fragment's own controller is
                // used when the activity is not MainActivity or has no controller value.
                val navController = (commentsFragment.activity as? MainActivity)?.navController?.value
                    ?: commentsFragment.findNavController()
                val feedItem = comment.feedItem
                tmNavigator.openAllComments(
                    navController,
                    feedItem.id,
                    feedItem.videoArticle?.content?.ticker?.title ?: feedItem.videoArticle?.content?.article?.title,
                    false, 0,"",false,"",
                    false, feedItem.videoArticle?.content?.meta?.published, feedItem.videoArticle?.type, feedItem.videoArticle?.getArticleAuthor(),false, true
                )
            }
            Unit
        }
    }

    /** A podcast the MyView feed asks for (MyViewFragment): opened as the podcasts screen opens one. */
    operator fun invoke(apiId: String?, headlineTracking: String?, trackingCounter: String) =
        fragment.findNavController().navigate(R.id.podcastDetails_parent, bundleOf("podcastId" to apiId))
}
