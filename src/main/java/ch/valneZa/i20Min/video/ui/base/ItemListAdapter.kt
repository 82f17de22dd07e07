/*
 * Keeps the tab items in one list and derives item ids and presence checks from each item's
 * hashCode. Updates reach the adapter through a DiffUtil pass.
 */
package ch.valneZa.i20Min.video.ui.base

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil

abstract class ItemListAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseTabAdapter(fm, lifecycle) {

    var items: ArrayList<Any?> = ArrayList()

    fun addItems(newList: List<Any?>?) {
        // A null list empties the items and triggers a full refresh.
        if (newList == null) {
            items.clear()
            notifyDataSetChanged()
        } else {
            // The diff must be computed before items is cleared, because the callback holds this
            // same list as its old list.
            val diffResult =
                DiffUtil.calculateDiff(CategoryDiffCallback(items, newList), true)

            items.clear()
            newList.forEach { items.add(it) }
            diffResult.dispatchUpdatesTo(this)

        }
    }

    override fun containsItem(id: Long): Boolean = if (items.isEmpty())
        false
    else {
        val item = items.find { it.hashCode().toLong() == id }
        item != null
    }

    override fun getItemCount(): Int = items.size
    /**
     * An id is the item's hashCode widened to Long, so a null item has id 0.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    fun setTabItems(list: List<Any?>?) {
        addItems(list)
    }
}
