/*
 * Compares two item lists for DiffUtil using only hashCode, so two entries count as the same item,
 * and as unchanged, exactly when their hashes match.
 */
package ch.valneZa.i20Min.video.ui.base

import androidx.recyclerview.widget.DiffUtil

internal class CategoryDiffCallback(
    val oldList: List<Any?>,
    val newList: List<Any?>
) :
    DiffUtil.Callback() {

    internal enum class ChangeType {
        VALUE
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Every change is reported with the single payload VALUE, whatever the positions.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return listOf(ChangeType.VALUE)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Example: old hashes [10, 20] against new [20, 30] pair 20 with 20, which leaves 10
        // removed and 30 inserted.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.hashCode() == newItem.hashCode()
    }
}
