/*
 * Builds empty FrameLayout holders that fill their parent and act as containers for RecyclerView
 * items.
 */
package ch.valneZa.i20Min.video.ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The private constructor makes create the only way in, so itemView is always a FrameLayout and
 * getContainer's cast holds.
 */
class ContainerViewHolder private constructor(
    layout: FrameLayout
) : RecyclerView.ViewHolder(layout) {

    fun getContainer(): FrameLayout{
        return itemView as FrameLayout
    }

    companion object {
        fun create(parent: ViewGroup): ContainerViewHolder {
            val layout = FrameLayout(parent.context)
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Each container gets a freshly generated id and does not save its own view state.
            layout.id = View.generateViewId()
            layout.isSaveEnabled = false
            return ContainerViewHolder(layout)
        }
    }
}
