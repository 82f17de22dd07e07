package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.sdk.model.domain.ShimmerItem

/**
 * Spacing of the news feed: [bottomSpacing] below each row. On the tablet grid
 * ([isSpecialTablet]) teasers also keep [leftEdgeOffset] from the screen edges and half of it
 * between the two columns; big cells of [feedItems] and ad rows ([adViewTypes],
 * [nativeAdViewTypes]) span the width and keep only the edge offsets. With a colour set, the gaps
 * are painted in it.
 */
class FeedItemDecoration(
    private val bottomSpacing: Int,
    private val isSpecialTablet: Boolean,
    private val leftEdgeOffset: Int,
    private val feedItems: List<FeedItem>,
    private val adViewTypes: Set<Int>,
    private val nativeAdViewTypes: Set<Int>,
) : RecyclerView.ItemDecoration() {

    private var colorDrawable: ColorDrawable? = null

    fun setColorDrawable(@ColorInt color: Int) {
        colorDrawable = ColorDrawable(color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.bottom = bottomSpacing
        if (!isSpecialTablet) return

        val viewType = parent.adapter?.getItemViewType(position)
        val isAd = viewType in adViewTypes || viewType in nativeAdViewTypes
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        if (isAd || isBigCell(position) || params == null || params.spanSize > 1) {
            outRect.left = leftEdgeOffset
            outRect.right = leftEdgeOffset
        } else if (params.spanIndex == 0) {
            outRect.left = leftEdgeOffset
            outRect.right = leftEdgeOffset / 2
        } else {
            outRect.left = leftEdgeOffset / 2
            outRect.right = leftEdgeOffset
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = colorDrawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            drawable.setBounds(child.left, child.bottom, child.right, child.bottom + bottomSpacing)
            drawable.draw(c)
        }
    }

    private fun isBigCell(position: Int): Boolean {
        val item = feedItems.getOrNull(position) ?: return false
        return item is SectionItem || item is SectionWidgetContent ||
                (item is ArticleTeaser && item.cellType == "big") ||
                (item is ShimmerItem && item.cellType == "big")
    }
}
