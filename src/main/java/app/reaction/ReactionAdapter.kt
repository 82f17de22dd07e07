/*
 * Shows a list of RateStatistic items in a RecyclerView, one ReactionsHeaderViewHolder per item.
 * submitItems replaces the whole list, and onBindViewHolder hands each holder the item at its
 * position.
 */
package app.reaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cockpit2.RateStatistic
import ch.valneZa.i20Min.databinding.ReactionsHeaderBinding
import reactions.ui.ReactionsHeaderViewHolder

/** The statistic's reaction pages (awarded, received), one ReactionsHeaderViewHolder each. */
class ReactionAdapter : RecyclerView.Adapter<ReactionsHeaderViewHolder>() {

    private val items = ArrayList<RateStatistic>()

    fun submitItems(list: List<RateStatistic>) {
        items.clear()
        items.addAll(list)
        // This is a full refresh with no diffing, so every visible row rebinds even when only one
        // item changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReactionsHeaderViewHolder(ReactionsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReactionsHeaderViewHolder, position: Int) = holder.onBind(items[position])

    override fun getItemCount() = items.size
}
