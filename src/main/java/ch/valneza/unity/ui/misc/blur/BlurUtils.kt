package ch.valneza.unity.ui.misc.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ch.valneZa.design.effects.FastBlurTransformation
import ch.valneZa.design.effects.TransparentOverlayTransformation
import ch.valneZa.design.effects.blur.model.BlurParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Blurs what a view shows by drawing it into a bitmap (no window copy needed), then shows the
 * blurred image, tinted, in a target image view.
 */
class BlurUtils {

    /** [capturedView] blurred into [target], under the colour resource [backgroundColor]. */
    fun blur(target: ImageView, capturedView: View, @ColorRes backgroundColor: Int) =
        show(target, capturedView, BlurParams.INTENSE_RADIUS, ContextCompat.getColor(target.context, backgroundColor))

    /** The window's content blurred into the params' view. */
    fun blur(params: BlurParams) {
        val overlay = when (params) {
            is BlurParams.Moderate -> params.overlay
            is BlurParams.Intense -> ContextCompat.getColor(params.root.context, params.overlayRes)
        }
        show(params.root, params.rootWindow.decorView.rootView, params.radius, overlay)
    }

    private fun show(target: ImageView, source: View, radius: Int, @ColorInt overlay: Int) {
        if (source.width <= 0 || source.height <= 0) return
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        source.draw(Canvas(bitmap))
        Glide.with(target)
            .load(bitmap)
            .apply(
                RequestOptions()
                    .disallowHardwareConfig()
                    .transform(FastBlurTransformation(radius), TransparentOverlayTransformation(overlayColor = overlay))
            )
            .into(target)
    }
}
