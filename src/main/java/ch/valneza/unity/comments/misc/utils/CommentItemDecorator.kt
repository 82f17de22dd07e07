/*
 * Draws the thread graphics of a comment list on top of its rows. Each row gets a separator below
 * it, chosen by its nesting level and the level of the next comment, and each second-level comment
 * also gets a vertical thread line, a dot and a short stub. onDrawOver passes each visible child
 * to drawDecoration, which looks the row up in pagedList by adapter position and picks the drawing
 * by the row's type. The draw methods fill one Path per row through the build helpers and stroke
 * it with one of three paints. While pagedList is null, no row is decorated.
 */
package ch.valneza.unity.comments.misc.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.model.CommentDecorationColorsScheme
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import kotlin.math.roundToInt

class CommentItemDecorator(
        private val context: Context,
        colors: CommentDecorationColorsScheme
) : RecyclerView.ItemDecoration() {

    private val decorationColor = context.getColorCompat(colors.generalColor)
    private val verticalLinePadding = context.resources.getDimensionPixelSize(R.dimen.comments_vertical_line_padding).toFloat()
    private val verticalLinePaddingFirstLevel = context.resources.getDimensionPixelSize(ch.valneza.unitystory.R.dimen.unity_margin_normal).toFloat()
    private val dotMargin = context.resources.getDimensionPixelSize(R.dimen.comments_dot_top_margin)
    private val dotSize = context.resources.getDimensionPixelSize(R.dimen.comments_dot_width)
    /**
     * Gap left between the dot and the lines that meet it; with integer division, a 12 px dot
     * gives a 4 px gap.
     */
    private val dotLineMargin = dotSize / 3
    /**
     * Reused for every child's bounds, so drawing does not allocate a Rect per row.
     */
    private val mBounds = Rect()

    private val paintStroke: Paint = Paint().apply {
        isAntiAlias = true
        color = decorationColor
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.comments_decoration_width)
    }

    /**
     * Paint(paintStroke) copies antialiasing, style and width, so only the colour differs. This
     * paint strokes the header separator.
     */
    private val initPaintStroke: Paint = Paint(paintStroke).apply {
        color = context.getColorCompat(colors.initialColor)
    }

    /**
     * Used only for separators between two first-level comments.
     */
    private val initPaintSecondaryStroke: Paint = Paint(paintStroke).apply {
        color = context.getColorCompat(colors.secondaryColor)
    }

    private val circlePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = decorationColor
    }

    /**
     * Items indexed by adapter position. When this is null, every row falls into the undecorated
     * branch.
     */
    var pagedList: PagedList<CommentModel>? = null

    /**
     * Inset by the first-level margin on both sides.
     */
    private fun buildFirstLevelSeparatorPath(path: Path, right: Int, bottom: Int) {
        path.moveTo(verticalLinePaddingFirstLevel, bottom.toFloat())
        path.lineTo(right - verticalLinePaddingFirstLevel, bottom.toFloat())
    }

    /**
     * Full-width line with a downward notch centred on the thread line at x = verticalLinePadding.
     * The notch spans from 0.5 to 1.5 paddings and is TRIANGLE_HEIGHT paddings deep, and the next
     * row's vertical line starts below its tip.
     */
    private fun buildFirstToSecondLevelSeparatorPath(path: Path, right: Int, bottom: Int) {
        path.moveTo(0f, bottom.toFloat())
        path.lineTo(verticalLinePadding * 0.5.toFloat(), bottom.toFloat())
        path.lineTo(verticalLinePadding, bottom + verticalLinePadding * TRIANGLE_HEIGHT)
        path.lineTo(verticalLinePadding * 1.5.toFloat(), bottom.toFloat())
        path.lineTo(right.toFloat(), bottom.toFloat())
    }

    /**
     * Starts at 2 × padding, where the dot's horizontal stub ends, and stops one padding short of
     * the right edge.
     */
    private fun buildSecondLevelSeparatorPath(path: Path, right: Int, bottom: Int) {
        path.moveTo(verticalLinePadding * 2f, bottom.toFloat())
        path.lineTo(right - verticalLinePadding, bottom.toFloat())
    }

    private fun buildSecondToFirstLevelSeparatorPath(path: Path, right: Int, bottom: Int) {
        path.moveTo(0f, bottom.toFloat())
        path.lineTo(right.toFloat(), bottom.toFloat())
    }

    /**
     * Draws the thread line at x = verticalLinePadding in two segments that leave a dotLineMargin
     * gap around the dot. With dotMargin 20, dotSize 12, dotLineMargin 4, adHeight 0 and top 100,
     * the upper segment ends at 110, the dot covers 114 to 126 and the lower segment starts at
     * 130. The lower segment is skipped for the last item and when a first-level comment follows,
     * so the line stops at the dot.
     */
    private fun buildVerticalDecoration(
            isPrevElementFirstLevel: Boolean,
            isNextElementFirstLevel: Boolean,
            isLastItem: Boolean,
            path: Path,
            top: Int,
            bottom: Int,
            adHeight: Int
    ) {
        // After a first-level row, the notch already reaches TRIANGLE_HEIGHT paddings below this
        // top, so the line starts under its tip plus the gap.
        if (isPrevElementFirstLevel) {
            path.moveTo(verticalLinePadding, top + dotLineMargin + TRIANGLE_HEIGHT * verticalLinePadding)
        } else {
            path.moveTo(verticalLinePadding, top.toFloat())
        }
        path.lineTo(verticalLinePadding, top + dotMargin - dotSize / 2f - dotLineMargin + adHeight)
        if (!isLastItem && !isNextElementFirstLevel) {
            path.moveTo(verticalLinePadding, top + dotMargin + dotLineMargin + dotSize / 2f + adHeight)
            path.lineTo(verticalLinePadding, bottom.toFloat())
        }
    }

    /**
     * Runs from the right edge of the dot plus the gap to x = 2 × verticalLinePadding, because
     * start + padding − gap − radius simplifies to that.
     */
    private fun buildDotHorizontalLineDecoration(path: Path, top: Int) {
        val horizontalStartX = dotLineMargin + verticalLinePadding + dotSize / 2f
        path.moveTo(horizontalStartX, top + dotMargin.toFloat())
        path.lineTo(horizontalStartX + verticalLinePadding - dotLineMargin - dotSize / 2f, top + dotMargin.toFloat())
    }

    /**
     * The dot is centred on the thread line, dotMargin below the given top.
     */
    private fun drawCircle(canvas: Canvas, top: Int) { canvas.drawCircle(verticalLinePadding, top + dotMargin.toFloat(), dotSize / 2f, circlePaint) }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Without a layout manager, the children have no positions to decorate.
        if (parent.layoutManager == null) { return }
        drawDecoration(c, parent)
    }

    private fun drawDecoration(canvas: Canvas, parent: RecyclerView) {
        // Saved so that restore at the end undoes the padding clip below.
        canvas.save()


        val right: Int
        val left: Int
        // When the list clips to its padding, decorations are clipped to the same area and span
        // only the padded width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom
            canvas.clipRect(left, top, right, bottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            parent.getDecoratedBoundsWithMargins(child, mBounds)

            // translationY is added so that decorations follow rows while they animate.
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            val top = mBounds.top + child.translationY.roundToInt()
            val pos = parent.getChildAdapterPosition(child)

            // Rows being removed have no adapter position and are skipped.
            if (pos == RecyclerView.NO_POSITION) continue

            // A fresh Path for each row, so shapes from different rows never mix.
            val path = Path()

            val currentComment = pagedList?.snapshot()?.getOrNull(pos)
            when(currentComment) {
                is CommentModel.UserComment -> {
                    drawUserCommentDecoration(
                            child,
                            path,
                            canvas,
                            currentComment,
                            pos,
                            right,
                            bottom,
                            top
                    )
                }
                is CommentModel.CommentsHeader -> {
                    drawCommentsHeaderDecoration(
                            path,
                            canvas,
                            right,
                            bottom
                    )
                }
                else -> {
                    // doesn't contain decoration
                }
            }
        }

        canvas.restore()
    }

    private fun drawCommentsHeaderDecoration(
            path: Path,
            canvas: Canvas,
            right: Int,
            bottom: Int
    ) {
        // A header gets a full-width separator in the initial colour.
        buildSecondToFirstLevelSeparatorPath(path, right, bottom)
        canvas.drawPath(path, initPaintStroke)
    }

    private fun drawUserCommentDecoration(
            child: View,
            path: Path,
            canvas: Canvas,
            currentComment: CommentModel.UserComment,
            pos: Int,
            right: Int,
            bottom: Int,
            top: Int
    ) {
        // An ad directly next to a comment is stepped over in each direction, so the comment's
        // neighbours are the comments on the far side of the ad.
        var nextComment = pagedList?.snapshot()?.getOrNull(pos + 1)

        if (nextComment is CommentModel.CommentAd) {
            nextComment = pagedList?.snapshot()?.getOrNull(pos + 2)
        }

        var prevComment = pagedList?.snapshot()?.getOrNull(pos - 1)
        if (prevComment is CommentModel.CommentAd) {
            prevComment = pagedList?.snapshot()?.getOrNull(pos - 2)
        }

        // The default paint holds unless both this row and the next are first level.
        var currentPathPaint: Paint = paintStroke

        // Null or non-comment neighbours count as first level, so the last first-level comment
        // gets a first-level separator and the last second-level one gets a full-width line.
        if (currentComment.isBothFirstLevel(nextComment)) {
            buildFirstLevelSeparatorPath(path, right, bottom)
            currentPathPaint = initPaintSecondaryStroke
        } else if (currentComment.isBothSecondLevel(nextComment)) {
            buildSecondLevelSeparatorPath(path, right, bottom)
        } else if (currentComment.isFirstAndSecondLevel(nextComment)) {
            buildFirstToSecondLevelSeparatorPath(path, right, bottom)
        } else if (!currentComment.isFirstLevelComment && nextComment.isFirstLevelComment()) {
            buildSecondToFirstLevelSeparatorPath(path, right, bottom)
        }

        // Only second-level rows get the thread line, dot and stub.
        if (!currentComment.isFirstLevelComment) {

            // An ad container inside the row pushes the dot and its lines down by the container's
            // height. Without one, the offset is 0.
            val adHeight = child.findViewById<FrameLayout>(R.id.iucAdContainer)?.height
                    ?: 0

            buildVerticalDecoration(
                    prevComment.isFirstLevelComment(),
                    nextComment.isFirstLevelComment(),
                    nextComment == null,
                    path,
                    top,
                    bottom,
                    adHeight
            )

            val finalTop = top + adHeight
            buildDotHorizontalLineDecoration(path, finalTop)
            drawCircle(canvas, finalTop)
        }
        // The separator, thread line and stub share one path, so they all take currentPathPaint;
        // the dot was already filled by drawCircle.
        canvas.drawPath(path, currentPathPaint)
    }

    /**
     * Anything that is not a user comment, including null past either end of the list, counts as
     * first level.
     */
    private fun CommentModel?.isFirstLevelComment():Boolean = if (this is CommentModel.UserComment) { isFirstLevelComment } else { true }
    private fun CommentModel?.isBothFirstLevel(nextComment: CommentModel?) = isFirstLevelComment() && nextComment.isFirstLevelComment()
    private fun CommentModel?.isBothSecondLevel(nextComment: CommentModel?) = !isFirstLevelComment() && !nextComment.isFirstLevelComment()
    private fun CommentModel?.isFirstAndSecondLevel(nextComment: CommentModel?) = isFirstLevelComment() && !nextComment.isFirstLevelComment()

    companion object {
        // Height of the notch between first and second level separators, relative to the line padding
        private const val TRIANGLE_HEIGHT = 0.7f
    }
}
