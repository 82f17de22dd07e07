/*
 * Binds a fixed list of subcategory choices to view holders, marking Cancel and the item equal to
 * selectedSubcategory as selected.
 */
package ch.valneZa.i20Min.subcategoriesoverlay.ui.subcategoryList

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType

class SubcategoryListAdapter(private val items:List<SubcategoryType>, var selectedSubcategory: SubcategoryType?): RecyclerView.Adapter<SubcategoryViewHolder>() {

    var selectSubcategoryCallback:((SubcategoryType)->Unit)? = null

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        var subcategoryItem = items[position]
        // Subcategory is a data class, so a new wrapper around an equal CategoryItem still counts
        // as selected.
        holder.onBind(subcategoryItem,
            subcategoryItem is SubcategoryType.Cancel || subcategoryItem == selectedSubcategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        // The callback is read when each holder is created, so set selectSubcategoryCallback
        // before the list is first laid out; later changes don't reach holders that already exist.
        return SubcategoryViewHolder(parent, selectSubcategoryCallback)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
