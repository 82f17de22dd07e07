package app.story.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The related articles' spacing: [default] after each article, [lastItem] after the last. */
class RelatedArticleSpacingDecoration(private val default: Int, private val lastItem: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) lastItem else default
    }
}

/** The lifestyle related articles' spacing: [space] around each article. */
class LifestyleSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
