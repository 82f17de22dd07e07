package util

import android.content.Context
import android.util.TypedValue

/** Converts density-independent sizes to pixels for the device's display. */
object UnitConverter {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
