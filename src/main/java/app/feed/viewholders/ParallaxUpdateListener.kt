/*
 * On each animation frame, builds a matrix that scales the header image 1.2 times about the view
 * centre and then shifts it. The shift centres the image horizontally and moves it vertically by
 * offset minus the animated value, making a parallax slide. The matrix is built from scratch each
 * frame, and the listener also writes startDelay 250 and duration 550 onto the stored animator.
 */
package app.feed.viewholders

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.widget.ImageView
import kotlin.math.roundToInt

class ParallaxUpdateListener(
    val animator: ValueAnimator,
    val holder: HeaderViewHolder,
    val width: Int,
    val height: Int,
    val imageWidth: Int,
    val imageHeight: Int,
    val offset: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        animator.startDelay = 250
        animator.duration = 550

        // The cast requires a float animator, such as one made with ValueAnimator.ofFloat.
        val v = animation.animatedValue as Float
        val feedImage: ImageView = holder.binding.headerPanel.feedImage

        Matrix().run {
            val (pivotX, pivotY) = width / 2F to height / 2F
            setScale(
                1.2F,
                1.2F,
                pivotX,
                pivotY
            )
            // With width 400 and imageWidth 500, x is -50. With height 200, imageHeight 300,
            // offset 40 and v 10, y is -50 + 40 - 10 = -20, and both values are rounded to whole
            // pixels.
            postTranslate(
                ((width - imageWidth) * 0.5F).roundToInt()
                    .toFloat(),
                (-(imageHeight - height) * 0.5F + offset - v).roundToInt()
                    .toFloat()
            )
            feedImage.imageMatrix = this
        }
    }
}
