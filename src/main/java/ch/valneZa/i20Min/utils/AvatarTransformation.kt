/*
 * Glide bitmap transformation for avatars. It redraws the source at its own size, at half opacity
 * when transparent is set. Unless disableBorder is set, it then strokes an oval outline in an
 * active or an inactive border colour. equals, hashCode and updateDiskCacheKey are all derived
 * from the two flags, so Glide caches each variant separately.
 */
package ch.valneZa.i20Min.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.content.ContextCompat

import ch.valneZa.i20Min.R

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

import util.UnitConverter

class AvatarTransformation(
    context: Context,
    private val transparent : Boolean,
    private val disableBorder: Boolean = false
) : BitmapTransformation() {

    /**
     * Stroke width and colour are fixed at construction, and the colour depends only on
     * transparent.
     */
    private val border = UnitConverter.dpToPx(context, 1f)
    private val borderColor = ContextCompat.getColor(context, if (transparent) R.color.avatar_border_inactive else R.color.avatar_border_active)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        // The output takes the source's width, height and config and ignores outWidth and
        // outHeight.
        val result = pool[width, height, toTransform.config]
        result.density = toTransform.density

        val canvas = Canvas(result)
        val matrix = ColorMatrix()
        // Scales only the alpha channel: 0.5 halves opacity and leaves the colour channels
        // unchanged.
        matrix.setScale(1f, 1f, 1f, if (transparent) 0.5f else 1f)

        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)

        canvas.drawBitmap(toTransform, 0f, 0f, paint)

        if(!disableBorder) {
            val bp = Paint()
            bp.color = borderColor
            bp.strokeWidth = border
            bp.style = Paint.Style.STROKE

            val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // A stroke straddles its path, so insetting by half the width keeps it inside the
            // bitmap. For example, a 3px border is inset 1.5px on each side.
            rectF.inset(border / 2, border / 2)
            canvas.drawOval(rectF, bp)
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is AvatarTransformation && transparent == other.transparent && disableBorder == other.disableBorder
    }

    override fun hashCode(): Int {
        // Uses only transparent, which is still consistent because equals compares it too.
        return Util.hashCode(-1333730076, Util.hashCode(int, 17))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(int).array())
        // The extra bytes are written only when the border is off, so all four flag combinations
        // produce different keys.
        if (disableBorder) messageDigest.update(ByteBuffer.allocate(4).putInt(1).array())
    }

    private val int : Int
        get() {
            return if (transparent) 0 else 1
        }

    companion object {

        private val ID = "com.bumptech.glide.transformations.AvatarTransformation"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }
}
