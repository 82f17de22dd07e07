/*
 * A single click listener that routes each click to one of four handlers chosen by arity. arity2
 * and param1 are cast to whatever the chosen branch expects, so a mismatched pair throws
 * ClassCastException only when the click happens.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.View
import ch.valneza.unity.comments.data.model.ReactionCollectionItem
import ch.valneza.unity.comments.ui.helpers.CommentsReactionViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitystory.ui.snackbar.ClickableSnackBar
import com.androidadvance.topsnackbar.a_2
import app.feed.viewholders.IconItemViewHolder
import ch.valneZa.i20Min.ui.share.models.ShareItem

class FrontClickListener(private val arity: Int, private val arity2: Any?, private val param1: Any?) : android.view.View.OnClickListener {
    override fun onClick(p0: View) {
        // Arity 0 passes the clicked view to the radio widget's play/pause handler.
        if (arity == 0) { ItemRadioWidgetViewHolder.handlePlayPauseClick(arity2 as ItemRadioWidgetViewHolder, param1 as FeedItem, p0); return }
        if (arity == 1) {
            // Haptic feedback fires even when onItemClickListener is null and nothing else runs.
            p0.performHapticFeedback(true)
            (arity2 as IconItemViewHolder).onItemClickListener?.invoke(param1 as ShareItem)
            return
        }
        // Any arity other than 0, 1 or 2, such as 3 or -1, falls through to the reaction click.
        if (arity != 2) { CommentsReactionViewHolder.onItemClick(arity2 as ReactionCollectionItem, param1 as CommentsReactionViewHolder, p0); return }
        // Only arity exactly 2 reaches the snackbar action.
        ClickableSnackBar.onActionClick(arity2 as a_2, param1 as () -> Unit, p0)
    }
}
