package ch.valneZa.i20Min.base.misc.extensions

import android.content.Context
import android.util.TypedValue

/** dp in pixels on this context's screen. */
fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
