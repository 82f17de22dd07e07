/*
 * Binds a reaction group header, which is its title plus a nested vertical list of the group's
 * statistics.
 */
package reactions.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.databinding.ReactionsHeaderBinding
import app.cockpit2.RateStatistic
import app.cockpit2.RateType
import cockpitadapter.ReactionStatAdapter

class ReactionsHeaderViewHolder(private val binding: ReactionsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: RateStatistic?) {
        item?.let {
            // Awarded groups get the awarded title, and every other type falls back to the
            // received title.
            binding.isrpNameTextView.setText(
                if (item.type == RateType.AWARDED) R.string.AwardedReactions
                else R.string.ReceivedReactions
            )
            with(binding.isrpStatisticRecyclerView) {
                // A new layout manager and a new adapter are built on every bind instead of being
                // reused.
                layoutManager = LinearLayoutManager(context)
                adapter = ReactionStatAdapter().apply { submitItems(item.items) }
            }
        }
    }
}
