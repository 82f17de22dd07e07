// Stand-in for androidx.paging:paging-runtime 2.x, which no registry here serves:
// a RecyclerView adapter over the current PagedList: binding an item near the end loads the
// next page, and appended pages are inserted.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PagedListAdapter<T : Any, VH : RecyclerView.ViewHolder> protected constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private var list: PagedList<T>? = null
    private val callback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
    }

    open val currentList: PagedList<T>? get() = list

    open fun submitList(pagedList: PagedList<T>?) {
        val old = list
        if (old === pagedList) return
        old?.removeWeakCallback(callback)
        list = pagedList
        pagedList?.addWeakCallback(null, callback)
        val oldItems = old?.snapshot().orEmpty()
        val newItems = pagedList?.snapshot().orEmpty()
        // The diff runs on the calling thread here; the library's differ computes it on a
        // background thread.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(oldItems[o], newItems[n])
            override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(oldItems[o], newItems[n])
        }).dispatchUpdatesTo(this)
    }

    protected open fun getItem(position: Int): T? {
        val current = list ?: return null
        current.loadAround(position)
        return current[position]
    }

    override fun getItemCount(): Int = list?.size ?: 0
}
