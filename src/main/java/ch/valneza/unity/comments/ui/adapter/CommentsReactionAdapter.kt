/*
 * Shows the reaction choices of the reaction sheet as rows of a RecyclerView. Every row is built
 * with the same video and lifestyle flags and reports taps through the one click callback.
 */
package ch.valneza.unity.comments.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.data.model.ReactionCollectionItem
import ch.valneza.unity.comments.ui.helpers.CommentsReactionViewHolder

/** The reactions of the reaction sheet; a tap on one goes to [onClick]. */
class CommentsReactionAdapter(
    private val isVideo: Boolean = false,
    private val isLifeStyle: Boolean = false,
    private val onClick: (ReactionCollectionItem) -> Unit
) : RecyclerView.Adapter<CommentsReactionViewHolder>() {

    private val items = mutableListOf<ReactionCollectionItem>()

    /**
     * Replaces the whole list at once and redraws every row. A null list empties the sheet.
     */
    fun setItemsList(list: List<ReactionCollectionItem>?) {
        items.clear()
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentsReactionViewHolder.create(parent, onClick, isVideo, isLifeStyle)

    override fun onBindViewHolder(holder: CommentsReactionViewHolder, position: Int) = holder.onBind(items[position])
}
