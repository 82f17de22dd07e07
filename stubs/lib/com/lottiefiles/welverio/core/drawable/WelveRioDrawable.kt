// Stand-in for the animation drawable of the renamed LottieFiles animation player SDK (no
// registry serves it). It renders nothing: it keeps its size and asks its callback to redraw on
// each change. The size fields keep the SDK's names b (width) and c (height).
package com.lottiefiles.welverio.core.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.welverio.dlplayer.Config

class WelveRioDrawable(
    animationData: Any?,
    width: Int,
    height: Int,
    markers: List<Any>,
    config: Config
) : Drawable() {

    @JvmField
    var b: Int = width

    @JvmField
    var c: Int = height

    fun play() {
        invalidateSelf()
    }

    fun pause() {
        invalidateSelf()
    }

    fun resize(width: Int, height: Int) {
        b = width
        c = height
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int = b

    override fun getIntrinsicHeight(): Int = c

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
