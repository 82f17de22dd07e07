package ch.valneZa.design.effects.blur.model

import android.view.Window
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * What to blur: the content of [rootWindow], shown blurred in [root] under a tint. A moderate blur
 * takes the tint as a colour, an intense one (stronger radius) as a colour resource.
 */
sealed class BlurParams(val rootWindow: Window, val root: ImageView, val radius: Int) {

    class Moderate(rootWindow: Window, root: ImageView, @ColorInt val overlay: Int) :
        BlurParams(rootWindow, root, MODERATE_RADIUS)

    class Intense(rootWindow: Window, root: ImageView, @ColorRes val overlayRes: Int) :
        BlurParams(rootWindow, root, INTENSE_RADIUS)

    companion object {
        const val MODERATE_RADIUS = 10
        const val INTENSE_RADIUS = 20
    }
}
