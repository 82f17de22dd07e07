package app.globe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * Draws the cockpit globe's icons: a pin is a solid red disc with a white rim, with the number of
 * places when it stands for a cluster of more than one; the reader's own position is a blue disc.
 */
class GlobeIconGenerator(private val context: Context) {

    fun pinIcon(count: Int, sizePx: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val half = sizePx / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        canvas.drawCircle(half, half, half, paint)
        paint.color = Color.rgb(0xD0, 0x1E, 0x2A)
        canvas.drawCircle(half, half, half * 0.8f, paint)
        if (count > 1) {
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = half * if (count > 99) 0.6f else 0.8f
            canvas.drawText(count.toString(), half, half - (paint.descent() + paint.ascent()) / 2, paint)
        }
        return bitmap
    }

    fun locationIcon(sizePx: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val half = sizePx / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val canvas = Canvas(bitmap)
        paint.color = Color.WHITE
        canvas.drawCircle(half, half, half, paint)
        paint.color = Color.rgb(0x1A, 0x73, 0xE8)
        canvas.drawCircle(half, half, half * 0.7f, paint)
        return bitmap
    }
}
