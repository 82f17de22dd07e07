/*
 * Supplies the language list's recycler view with (item, selected) pairs held in items. Rows are
 * created through LanguageViewHolder's companion with the click callback and bound against the
 * view model.
 */
package app.language

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.tmn.data.models.remoteConfig.LanguageItem

class LanguageAdapter(
    private val viewModel: LanguageViewModel,
    private val onItemClick: ((LanguageItem) -> Unit)?,
) : RecyclerView.Adapter<LanguageViewHolder>() {

    /**
     * Assigning a new list here sends no notification, so the view is not refreshed by this
     * setter.
     */
    var items = emptyList<Pair<LanguageItem, Boolean>>()

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.onBind(items[position], viewModel)
    }

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder.create(parent, onItemClick)
}
