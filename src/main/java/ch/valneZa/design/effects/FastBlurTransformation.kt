/*
 * A Glide bitmap transformation that copies the image into a pooled ARGB_8888 bitmap of the same
 * size and stack-blurs that copy. The cache key, equals and hashCode depend only on the radius, so
 * Glide reuses blurred results per radius.
 */
package ch.valneZa.design.effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import java.security.MessageDigest

/** Blurs the image with a stack blur of [radius] pixels, on the CPU (no RenderScript). */
class FastBlurTransformation(private val radius: Int) : BitmapTransformation() {

    companion object {
        private const val ID = "ch.valneZa.design.effects.FastBlurTransformation"
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Glide's requested outWidth and outHeight are not used; the result keeps the source's
        // size.
        val bitmap = pool[toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888]
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, null)
        return FastBlur.blur(bitmap, radius, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is FastBlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius * 10
}
