/*
 * Lays out the arrow and card of an info overlay so that they point at a chosen on-screen view. It
 * runs as a Runnable, reads the view's screen position and the measured sizes of the arrow and
 * card, then sets translations and makes both visible.
 */
package app.overlay

import android.view.View
import ch.valneZa.design.R
import databinding.BetaFeatureInfoOverlayBinding
import overlay.MiveTraInfoOverlay

/**
 * Positions the [MiveTraInfoOverlay] ([target]) arrow and card next to the given view
 * ([payload]); [kind] is 2, the overlay's positioning.
 */
class OverlayPositioner(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : Runnable {

    /**
     * The casts below throw ClassCastException when target or payload are not an overlay and a view.
     */
    override fun run() {
        // The only branch is else, so every kind value takes this path.
        when (kind) {
            else -> {
                val arrowMargin =
                    (target as MiveTraInfoOverlay).context.resources.getDimensionPixelSize(R.dimen.beta_overlay_arrow_margin)

                val elementLocation = IntArray(2)
                (payload as View).getLocationOnScreen(elementLocation)
                val statusBarHeight = MiveTraInfoOverlay.getStatusBarHeight(target.context)
                val screenWidth = target.context.resources.displayMetrics.widthPixels

                val elementLocationX = elementLocation[0].toFloat()
                // Subtracts the status bar height, so Y is measured from below the status bar
                // instead of from the top of the screen.
                val elementLocationY = elementLocation[1].toFloat() - statusBarHeight
                val elementWidth = payload.width.toFloat()

                val binding: BetaFeatureInfoOverlayBinding? = target.binding
                // With no binding, nothing is moved and both parts keep their current visibility.
                if (binding != null) {
                    val arrowWidth: Int = binding.bfioPointerView.width
                    val arrowHeight: Int = binding.bfioPointerView.height
                    val elementCenter: Float = elementLocationX + elementWidth / 2
                    // Centres the arrow on the element. For example, an element at x=100 and 40
                    // wide has its centre at 120; a 20-wide arrow then starts at 110.
                    val x: Float = elementCenter - arrowWidth / 2
                    // Sets the arrow above the element, one arrow height plus the margin higher
                    // than the element's top.
                    val y: Float = elementLocationY - arrowHeight - arrowMargin
                    // Clamps the arrow so it stays fully inside the screen width.
                    val xBounded: Float = x.coerceIn(0F, (screenWidth - arrowWidth).toFloat())

                    binding.bfioPointerView.translationX = xBounded
                    binding.bfioPointerView.translationY = y
                    binding.bfioPointerView.visibility =
                        View.VISIBLE

                    val cardViewWidth: Int = binding.bfioCardView.width
                    val minX: Int = target.context.resources.getDimensionPixelSize(R.dimen.beta_overlay_side_half_margin)
                    // The largest left edge that still leaves the side margin on the right.
                    val maxX: Int = screenWidth - cardViewWidth - minX

                    // A card too wide for both margins gives maxX < minX and is pinned at the left
                    // margin. For example, screen 1080, card 1000 and minX 48 give maxX 32, so x
                    // becomes 48.
                    val cardViewX = if (maxX >= minX) {
                        (elementCenter - cardViewWidth / 2)
                            .coerceIn(minX.toFloat(), maxX.toFloat())
                    } else {
                        minX.toFloat()
                    }
                    val pointerOverlapWithCard = target.context.resources.getDimensionPixelSize(R.dimen.beta_overlay_card_overlap_for_arrow)

                    binding.bfioCardView.translationX = cardViewX
                    // Sets the card's bottom edge at the arrow's top and then lowers it by the
                    // overlap, so the arrow covers the card's edge.
                    binding.bfioCardView.translationY = y - binding.bfioCardView.height + pointerOverlapWithCard
                    binding.bfioCardView.visibility = View.VISIBLE
                }
            }
        }
    }
}
