package ch.valneza.unity.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that shows one item of type [T]; a null item is a row without data. */
abstract class BaseRecyclerViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(viewTypeItem: T?)
}
