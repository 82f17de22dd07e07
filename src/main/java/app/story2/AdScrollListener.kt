/*
 * On every scroll of the comments list, asks the fragment's ad state manager to recheck whether ad
 * views are visible.
 */
package app.story2

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment

class AdScrollListener(private val fragment: ExtendedStoryCommentsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.adStateManager.checkViewVisibility()
    }
}
