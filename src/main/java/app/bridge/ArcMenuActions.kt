package app.bridge

import android.view.View

import androidx.media3.session.v6_2

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.ui.footer.CommentsFooterView
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

import kotlin.coroutines.Continuation

/**
 * Picks one of three callbacks by branch. The target must have the type that branch casts to, or
 * the cast throws.
 */
class ArcMenuActions(
    private val target: Any,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                (target as MainActivity).binding.amTopContainer
                    .findViewWithTag<View?>(target.mainNavViewModel.selectedViewTag)
                    ?.let { view ->
                        if (target.binding.menuOverlay.isShow()) {
                            // If the overlay is already showing, the tap only closes it and
                            // nothing is tracked.
                            target.binding.menuOverlay.closeMenu(true)
                        } else {
                            // The hash code becomes the view's tag, so the tag on the view and the
                            // one passed to arcMenuToBeOpened below match.
                            val viewTag = view.hashCode().toString()
                            view.tag = viewTag
                            (p1 as ArticleTeaser?)?.let { articleTeaser ->
                                // Only teasers on the front tab that are not "medium" cells open without the full story
                                target.arcViewModel.setStory(articleTeaser, !(target.binding.bottomNavigationView.selectedItemId == R.id.front && articleTeaser.cellType != "medium"))
                                target.binding.menuOverlay.setStory(articleTeaser)
                                (view.parent as View).getGlobalVisibleRect(target.binding.menuOverlay.model.articleRect)
                                // Height falls back to 0 when no tab layout is found.
                                target.binding.menuOverlay.model.tabHeight = target.findViewById<View?>(R.id.adtectTabLayout)?.height ?: 0
                            }
                            // This runs even when p1 is null, so the menu opens without a story
                            // being set here.
                            target.arcViewModel.arcMenuToBeOpened(view.id, viewTag, target.ttsViewModel.ttsState.value)
                            target.unityTrackingManager.get().trackArticleInteraction(
                                "open",
                                target.arcViewModel.shareData?.article,
                                target.arcViewModel.shareData?.teaser,
                                target.arcViewModel.interactionSource
                            )
                        }
                    }
                // Unit is returned whether or not a view with the selected tag was found.
                Unit
            }
            1 -> v6_2(3, target as q70.e_2, p1 as Function1<Continuation<Any>, *>)
            else -> CommentsFooterView.showCommentReaction(target as CommentsFooterView, p1 as UnityComments.UnityComment)
        }
    }
}
