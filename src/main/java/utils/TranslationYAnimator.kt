package utils

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

/**
 * An animator (not started) that moves the view's translationY from [from] to [to] in [duration]
 * ms; [updateListener], when given, hears each frame too.
 */
fun View.getTranslationYAnimator(
    from: Float,
    to: Float,
    duration: Long,
    interpolator: TimeInterpolator? = null,
    updateListener: ValueAnimator.AnimatorUpdateListener? = null
): ValueAnimator = ValueAnimator.ofFloat(from, to).also { animator ->
    animator.duration = duration
    interpolator?.let { animator.interpolator = it }
    animator.addUpdateListener { translationY = it.animatedValue as Float }
    updateListener?.let { animator.addUpdateListener(it) }
}
