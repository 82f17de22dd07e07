/*
 * Opens the full comment list for the article carried by a CommentData reply; a null reply does
 * nothing. The nav controller comes from MainActivity when the fragment sits in it, otherwise from
 * the fragment itself. The title prefers the ticker title over the article title, and the call
 * marks the screen as opened from a push.
 */
package app.profile

import androidx.navigation.fragment.findNavController
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor
import comments.CommentData

class OpenCommentsCallback(
    private val fragment: ProfileFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val commentConfig = data as CommentData? ?: return
        fragment.apply {
            val navController =
                ((activity as? MainActivity)?.navController?.value) ?: findNavController()
            tmNavigator.openAllComments(
                navController,
                commentConfig.feedItem.id,
                commentConfig.feedItem.videoArticle?.content?.ticker?.title ?: commentConfig.feedItem.videoArticle?.content?.article?.title,
                false,
                0,
                "",
                false,
                "",
                false,
                commentConfig.feedItem.videoArticle?.content?.meta?.published,
                commentConfig.feedItem.videoArticle?.type,
                commentConfig.feedItem.videoArticle.getArticleAuthor(),
                publicOnly = false,
                fromPush = true
            )
        }
    }
}
