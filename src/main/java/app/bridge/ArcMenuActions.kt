/*
 * Adapts three unrelated one-argument callbacks to a single Function1 type. The branch number
 * fixed at construction decides how the target and the argument are cast and which call runs, so
 * whoever creates it must pair each target with its matching branch.
 */
package app.bridge

import androidx.media3.session.v6_2

import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.ui.footer.CommentsFooterView
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

import kotlin.coroutines.Continuation

class ArcMenuActions(
    private val target: Any,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any branch other than 0 or 1 falls through to the comments footer call. A target or
        // argument of the wrong type for its branch fails with a ClassCastException when invoked.
        return when (branch) {
            0 -> (target as MainActivity).openOptionsMenu(p1 as ArticleTeaser?)
            1 -> v6_2(3, target as q70.e_2, p1 as Function1<Continuation<Any>, *>)
            else -> CommentsFooterView.showCommentReaction(target as CommentsFooterView, p1 as UnityComments.UnityComment)
        }
    }
}
