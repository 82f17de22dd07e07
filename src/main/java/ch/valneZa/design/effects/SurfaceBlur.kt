/*
 * Captures the pixels of a window, blurs them, tints them with a resource color and shows the
 * result in an ImageView through Glide. Below Android O, the decor root view is drawn
 * synchronously into a bitmap. From O on, the window is copied asynchronously with PixelCopy,
 * starting below the status bar inset, and the blur runs only if the copy succeeds. Both paths end
 * in the shared applyBlurToView helper.
 */
package ch.valneZa.design.effects

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.createBitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.O
import android.os.Build.VERSION_CODES.R
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import android.view.WindowInsets
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ch.valneZa.design.effects.blur.model.BlurParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Blurs a snapshot of a window's content into an [ImageView] and tints it with an overlay color.
 */
class SurfaceBlur {

    companion object {
        /**
         * Resolves the color resource against the window's context. It then loads the bitmap
         * through Glide, which runs the blur first and the overlay second before setting the image
         * on the view.
         */
        private fun applyBlurToView(
            bitmap: Bitmap,
            window: Window,
            view: ImageView,
            radius: Int,
            @ColorRes colorRes: Int,
        ) {
            val color = ContextCompat.getColor(window.context, colorRes)
            Glide.with(window.context)
                .load(bitmap)
                .apply(
                    RequestOptions()
                        .disallowHardwareConfig()
                        .transform(
                            FastBlurTransformation(radius),
                            TransparentOverlayTransformation(overlayColor = color)
                        )
                )
                .into(view)
        }
    }

    /**
     * The source window must already be laid out, because the decor view's width and height size
     * the bitmap, and a zero size makes createBitmap throw.
     */
    fun blur(
        source: Window,
        target: ImageView,
        radius: Int = 20,
        @ColorRes colorRes: Int,
    ) {
        val bitmap: Bitmap

        if (SDK_INT < O) {
            val view =
                source.decorView.rootView

            bitmap =
                createBitmap(view.width, view.height, ARGB_8888)

            val canvas = Canvas(bitmap)
            // This capture is synchronous and includes the status bar area, unlike the PixelCopy
            // path below.
            view.draw(canvas)

            applyBlurToView(bitmap, source, target, radius, colorRes)

            return
        }

        bitmap =
            createBitmap(
                source.decorView.width,
                source.decorView.height,
                ARGB_8888
            )

        // Skip the status bar area when copying the window pixels
        val statusBarH = if (SDK_INT > R) {
            source.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars())?.top ?: 0
        } else if (SDK_INT > M && SDK_INT <= R) {
            @Suppress("DEPRECATION")
            source.decorView.rootWindowInsets?.systemWindowInsetTop ?: 0
        } else {
            val resId = source.context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) source.context.resources.getDimensionPixelSize(resId) else 0
        }

        // The copy finishes later on the main looper. If it fails, the target view keeps whatever
        // it showed before.
        PixelCopy.request(
            source,
            Rect(0, statusBarH, source.decorView.width, source.decorView.height),
            bitmap,
            { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    applyBlurToView(bitmap, source, target, radius, colorRes)
                }
            },
            Handler(Looper.getMainLooper())
        )
    }

    /** An intense blur of the params' window into their view. */
    fun blur(params: BlurParams.Intense) = blur(params.rootWindow, params.root, params.radius, params.overlayRes)
}
