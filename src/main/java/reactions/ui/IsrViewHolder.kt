/*
 * Binds one rate statistic item into the row's custom view, and a null item leaves the recycled
 * view showing its previous data.
 */
package reactions.ui

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.databinding.IsrItemBinding
import app.cockpit2.RateStatisticItem

class IsrViewHolder(
    private val binding: IsrItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: RateStatisticItem?) {
        data?.let {
            binding.isrItemView.setData(it)
        }
    }

}
