/*
 * A single click listener whose action depends on type. Type 0 forwards an ArticleTeaserHolder's
 * current item to its itemClickListener. Type 1 gives haptic feedback and maps an ActionBarView
 * child's id to the matching arc menu item. Any other type calls sponsorTriggered on an
 * EndFragment's viewModel.
 */
package app.video.ui

import android.view.View
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.quiz.ui.fragment.EndFragment
import ch.valneZa.i20Min.widget.ActionBarView
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneZa.i20Min.base.ui.CommunityButton

class ClickDispatcher(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // target must be the class its type expects, or the cast throws when the view is
                // clicked.
                val holder = target as ArticleTeaserHolder
                holder.item?.let { holder.itemClickListener?.invoke(it, CommunityButton.NONE) }
            }

            1-> {
                v.performHapticFeedback(true)
                // Any other id gets only the haptic feedback.
                when (v.id) {
                    R.id.thumbsUp -> (target as ActionBarView).arcMenuListener?.onArcMenuItemClick(null, ch.valneza.unitystory.R.id.like_item,false, true)
                    R.id.shareNumber-> (target as ActionBarView).arcMenuListener?.onArcMenuItemClick(null, ch.valneza.unitystory.R.id.share_item,false, true)
                    R.id.optionTTS -> (target as ActionBarView).arcMenuListener?.onArcMenuItemClick(null, ch.valneza.unitystory.R.id.tts_item,false, true)
                    R.id.commentsNumber -> (target as ActionBarView).arcMenuListener?.onArcMenuItemClick(null, ch.valneza.unitystory.R.id.comment_item,false, true)
                }
            }

            else -> (target as EndFragment).viewModel.sponsorTriggered()
        }
    }
}
