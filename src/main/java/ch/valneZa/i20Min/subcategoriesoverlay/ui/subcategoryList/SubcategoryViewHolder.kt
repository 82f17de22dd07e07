/*
 * Inflates one subcategory row and, on each bind, sets its label and a bold or regular font, then
 * sends clicks to the optional callback with the bound item. All and Cancel take their labels from
 * string resources, a Subcategory uses its category name, and a null item gets an empty label.
 */
package ch.valneZa.i20Min.subcategoriesoverlay.ui.subcategoryList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.subcategoriesoverlay.R
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType

class SubcategoryViewHolder(val parent: ViewGroup, val callback: ((SubcategoryType) -> Unit)? = null) :
    RecyclerView.ViewHolder((LayoutInflater.from(parent.context).inflate(R.layout.subcategory_item, parent, false))) {

    fun onBind(item: SubcategoryType?, isSelected:Boolean = false) {
        val text = when (item) {
            is SubcategoryType.All -> parent.context.getString(R.string.All)
            is SubcategoryType.Cancel -> parent.context.getString(R.string.Close)
            is SubcategoryType.Subcategory -> item.subcategory.name ?: ""
            else -> ""
        }

        (itemView as? TextView)?.let {
            it.text = text
            it.setTypeface(
                ResourcesCompat.getFont(
                    parent.context,
                    when(isSelected || item is SubcategoryType.Cancel) {
                        true -> R.font.batonturbo_bold
                        else -> R.font.batonturbo_regular
                    }
                )
            )
        }

        // The listener is replaced on every bind, so a recycled holder reports its current item;
        // with a null item, clicks do nothing.
        this.itemView.setOnClickListener { item?.let { callback?.invoke(it) } }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
