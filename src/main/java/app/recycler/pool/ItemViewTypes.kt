package app.recycler.pool

import androidx.recyclerview.widget.RecyclerView

/**
 * A holder made outside an adapter carries no view type; RecyclerView's pool files holders by it,
 * so it is set here on the holder's own (package-private) field.
 */
object ItemViewTypes {
    private val itemViewTypeField = RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply {
        isAccessible = true
    }

    fun setItemViewTypeVh(viewHolder: RecyclerView.ViewHolder, viewType: Int) {
        itemViewTypeField.setInt(viewHolder, viewType)
    }
}
