package ch.valneZa.i20Min.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View
import colors.toIntColor
import kotlin.math.roundToInt

/** Fills the shape drawn behind this view with [hexColor]; a background that is no shape, or text that is no colour, stays as it is. */
fun View.changeShapeBackgroundColor(hexColor: String) {
    val color = hexColor.toIntColor() ?: return
    (background?.mutate() as? GradientDrawable)?.setColor(color)
}

/** Draws the border of the shape behind this view, one dp wide, in [hexColor]; otherwise as [changeShapeBackgroundColor]. */
fun View.changeShapeStrokeColor(hexColor: String) {
    val color = hexColor.toIntColor() ?: return
    (background?.mutate() as? GradientDrawable)?.setStroke(resources.displayMetrics.density.roundToInt().coerceAtLeast(1), color)
}
