package ch.valneza.unity.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that shows one item of type [T]; a null item is a row without data. */
abstract class BaseRecyclerViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /** The item of the last bind, read by the row's click listeners; null before the first. */
    var item: T? = null
        private set

    /** Keeps [viewTypeItem] as [item]; a row that shows it overrides this and calls super. */
    open fun onBind(viewTypeItem: T?) {
        item = viewTypeItem
    }
}
