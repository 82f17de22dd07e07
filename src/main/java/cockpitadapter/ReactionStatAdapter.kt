/*
 * Shows a list of reaction statistics: submitItems replaces the whole list in place and redraws
 * every row, and each row binds the item at its position.
 */
package cockpitadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cockpit2.RateStatisticItem
import ch.valneZa.i20Min.databinding.IsrItemBinding
import reactions.ui.IsrViewHolder

/** The rows of one reaction page: one IsrViewHolder per reaction. */
class ReactionStatAdapter : RecyclerView.Adapter<IsrViewHolder>() {

    /**
     * Copied from each submitted list, so later changes to that list do not show here.
     */
    private val items = ArrayList<RateStatisticItem>()

    fun submitItems(list: List<RateStatisticItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IsrViewHolder(IsrItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IsrViewHolder, position: Int) = holder.onBind(items[position])

    override fun getItemCount() = items.size
}
