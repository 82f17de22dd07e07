/*
 * Fills a reaction statistic row with its image, its title resource and its count text.
 */
package reactions.ui

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.databinding.ReactionStatBinding
import app.cockpit2.CockpitStatisticStoryViewData

class ReactionStatViewHolder(private val binding: ReactionStatBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: CockpitStatisticStoryViewData?) {
        item?.let {
            binding.issImageView.setImageResource(it.imageResource)
            binding.issNameTextView.setText(it.title)
            // A null count is shown as "0", and a null item skips binding entirely.
            binding.issCountTextView.text = it.countText ?: "0"
        }
    }
}
