/*
 * Replaces this layout's background with a HoleDrawable whose corner radius follows the shared
 * OverlayStyles hole type.
 */
package ch.valneZa.design.view.hole

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ch.valneza.unitystory.R
import app.mivetra.OverlayStyles
import app.hole.HoleDrawable
import overlay.BackgroundStyleSpec
import overlay.HoleType

/**
 * Overlay View with hole
 */
class HoleOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    fun setHole(rect: RectF, spec: BackgroundStyleSpec?) {
        // A null spec returns early and leaves the background as it was.
        spec ?: return
        // The radius comes from the rect's height: a 100px-tall rect gives 0, 10 or 50.
        val holeRadius = when (OverlayStyles.holeTypeEnum) {
            HoleType.RECT -> 0F
            HoleType.ROUNDED_RECT -> rect.height() / 10f
            HoleType.CIRCLE -> rect.height() / 2f
        }
        background = HoleDrawable(rect, R.color.surface_transparent_overlay, holeRadius)
    }
}
