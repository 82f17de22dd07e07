// Stand-in for AndroidX Paging 2 (paging-runtime): a RecyclerView adapter over a PagedList that
// shows pages as they arrive and asks for the next one as the list is scrolled.
package androidx.paging

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PagedListAdapter<T : Any, VH : RecyclerView.ViewHolder> protected constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    open var currentList: PagedList<T>? = null
        protected set

    private val pageCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)

        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun submitList(pagedList: PagedList<T>?) {
        if (pagedList === currentList) return
        currentList?.removeWeakCallback(pageCallback)
        val previous = currentList?.snapshot()
        currentList = pagedList
        pagedList?.addWeakCallback(null, pageCallback)
        val next = pagedList?.snapshot()
        if (previous == null || next == null) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = previous.size
                override fun getNewListSize() = next.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    diffCallback.areItemsTheSame(previous[oldItemPosition], next[newItemPosition])
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    diffCallback.areContentsTheSame(previous[oldItemPosition], next[newItemPosition])
            }).dispatchUpdatesTo(this)
        }
    }

    protected open fun getItem(position: Int): T? {
        val list = currentList ?: return null
        list.loadAround(position)
        return list[position]
    }

    override fun getItemCount(): Int = currentList?.size ?: 0
}
