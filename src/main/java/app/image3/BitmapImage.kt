package app.image3

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A [DrawableImage] backed by an Android [Bitmap].
 *
 * @param bitmap The [Bitmap] that will be drawn on [draw].
 */
internal class BitmapImage(
    val bitmap: Bitmap,
    override val shareable: Boolean
) : DrawableImage {

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override val width get() = bitmap.width
    override val height get() = bitmap.height

    /**
     * Size in bytes comes from the bitmap's allocation, widened to Long.
     */
    override val size get() = ok.b_2.getAllocationByteCountCompat(bitmap).toLong()

    /**
     * Two images are equal only when their bitmaps are equal and both have the same shareable
     * flag.
     */
    override fun equals(other: Any?) =
        other is BitmapImage &&
        bitmap == other.bitmap &&
        shareable == other.shareable

    override fun hashCode() = 31 * bitmap.hashCode() + shareable.hashCode()

    override fun toString() = "BitmapImage(bitmap=$bitmap, shareable=$shareable)"
}
