/*
 * Binds a list of CheckboxItem values to RecyclerView rows, creating a CheckboxViewHolder for each
 * row that receives the shared click callback and is filled with the item at its position.
 */
package app.settings.handlers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitysdk.data.model.CheckboxItem

/**
 * Adapter for showing [CheckboxItem]s.
 * @param itemClickListener Passed on to each [CheckboxViewHolder].
 */
class CheckboxAdapter(
    private val itemClickListener: (item: CheckboxItem?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers replace this list wholesale; nothing here notifies the RecyclerView when it changes.
     */
    var items: List<CheckboxItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CheckboxViewHolder) holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CheckboxViewHolder.create(parent, itemClickListener)
}
