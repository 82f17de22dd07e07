package ch.valneza.unity.ui.misc.blur.blurry.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import ch.valneZa.design.effects.FastBlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Blurs a snapshot of a view into an image view: `Blurry.with(context).radius(r).sampling(s)
 * .capture(view).into(imageView)`. The snapshot is scaled down by the sampling factor before the
 * blur of the given radius.
 */
object Blurry {

    @JvmStatic
    fun with(context: Context) = Composer(context)

    class Composer(private val context: Context) {
        private var radius = 25
        private var sampling = 1

        fun radius(radius: Int) = apply { this.radius = radius }

        fun sampling(sampling: Int) = apply { this.sampling = sampling.coerceAtLeast(1) }

        fun capture(view: View) = Capturer(context, view, radius, sampling)
    }

    class Capturer(
        private val context: Context,
        private val view: View,
        private val radius: Int,
        private val sampling: Int,
    ) {
        /** Nothing happens while the captured view has no size yet. */
        fun into(target: ImageView) {
            if (view.width <= 0 || view.height <= 0) return
            val width = (view.width / sampling).coerceAtLeast(1)
            val height = (view.height / sampling).coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                scale(1f / sampling, 1f / sampling)
                view.draw(this)
            }
            Glide.with(context)
                .load(bitmap)
                .apply(RequestOptions().disallowHardwareConfig().transform(FastBlurTransformation(radius)))
                .into(target)
        }
    }
}
