/*
 * Static wrappers over ContextCompat that give Java callers colours, colour state lists and
 * drawables resolved against the context's theme through one object.
 */
package compat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Reads colours and drawables of the context's theme, on every API level.
 */
object ColorResolver {
    /**
     * Returns the resolved colour int; an unknown id makes the resource lookup throw.
     */
    @JvmStatic
    fun getColor(context: Context, @ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)

    @JvmStatic
    fun getColorStateList(context: Context, @ColorRes colorId: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, colorId)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableId)
}
