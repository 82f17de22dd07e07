/*
 * Dispatches one callback by kind: kind 0 calls updateSearchVisibility on a MusicNewFragment
 * target, and any other kind reads a comment's like flag from an ArticleCommentsStore target, with
 * the argument as the comment id.
 */
package ch.valneZa.i20Min.music.ui

import comments.ArticleCommentsStore
import timber.log.Timber

// kind selects which of the bundled callbacks runs for the given target
class CommentLikedCheck(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> (target as MusicNewFragment).updateSearchVisibility()
        else -> {
            val commentId = value as String
            val store = target as ArticleCommentsStore
            // Returns false when no like exists for the id.
            store.articleId?.let {
                store.getLikeById(commentId)?.let { like ->
                    like.isLiked
                } ?: false
            } ?: run {
                // A null articleId is logged as an error and answered with false.
                Timber.e("articleId not initialized")
                false
            }
        }
    }
}
