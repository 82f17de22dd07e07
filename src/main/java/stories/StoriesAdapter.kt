/*
 * Keeps its own copy of the list passed to submitItems and redraws every row on each submit; rows
 * are inflated from ReactionStatBinding and filled by the holder's onBind.
 */
package stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cockpit2.CockpitStatisticStoryViewData
import ch.valneZa.i20Min.databinding.ReactionStatBinding
import reactions.ui.ReactionStatViewHolder

/** The statistic's tiles (visits, shares, ratings, comments …), one ReactionStatViewHolder each. */
class StoriesAdapter : RecyclerView.Adapter<ReactionStatViewHolder>() {

    private val items = ArrayList<CockpitStatisticStoryViewData>()

    fun submitItems(list: List<CockpitStatisticStoryViewData>) {
        // Clearing and copying means later changes to the caller's list do not reach the adapter;
        // an empty list empties it.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReactionStatViewHolder(ReactionStatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReactionStatViewHolder, position: Int) = holder.onBind(items[position])

    override fun getItemCount() = items.size
}
