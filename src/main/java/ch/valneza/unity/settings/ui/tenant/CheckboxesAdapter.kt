/*
 * Shows a list of CheckboxItem rows, building every row with CheckboxViewHolder and handing each
 * the same callback.
 */
package ch.valneza.unity.settings.ui.tenant

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unitysdk.data.model.CheckboxItem

class CheckboxesAdapter(
    private val callback: ((CheckboxItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the view on its own; the caller has to notify
     * afterwards, as TenantIdFragment does.
     */
    var items: List<CheckboxItem> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CheckboxViewHolder.create(parent, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckboxViewHolder -> holder.onBind(this.items[position])
        }
    }

    override fun getItemCount() = items.size
}
