/*
 * Provides a Glide bitmap transformation that draws the incoming bitmap onto a pooled ARGB_8888
 * bitmap and then fills the whole output with one overlay color. The color's alpha decides how
 * much of the image stays visible. The color alone drives the cache key, equality and hash, so two
 * instances with the same color count as the same transformation.
 */
package ch.valneZa.design.effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.security.MessageDigest

class TransparentOverlayTransformation(private val overlayColor: Int) : BitmapTransformation() {

    companion object {
        private const val ID = "ch.valneZa.design.effects.TransparentOverlayTransformation"
    }

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        val bitmap = pool[outWidth, outHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        // The source is drawn at its own size, without scaling to outWidth by outHeight.
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint().apply {
            color = overlayColor
        }
        canvas.drawRect(0f, 0f, outWidth.toFloat(), outHeight.toFloat(), paint)

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID${overlayColor}".toByteArray())
    }

    override fun equals(other: Any?): Boolean
            = other is TransparentOverlayTransformation && other.overlayColor == overlayColor

    override fun hashCode(): Int
            = 661579831 + overlayColor
}
