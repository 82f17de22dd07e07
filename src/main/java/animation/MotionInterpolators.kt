package animation

import android.animation.TimeInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/** The material motion curves that views slide in and out with. */
object MotionInterpolators {
    /** For views leaving the screen: starts slowly, leaves at full speed. */
    @JvmField
    val FAST_OUT_LINEAR_IN_INTERPOLATOR: TimeInterpolator = FastOutLinearInInterpolator()

    /** For views entering the screen: arrives at full speed, settles slowly. */
    @JvmField
    val LINEAR_OUT_SLOW_IN_INTERPOLATOR: TimeInterpolator = LinearOutSlowInInterpolator()
}
