package ch.valneZa.i20Min.widget

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * Placeholder art for a button that has none: a rounded box in the XML's android:color with the
 * word of its android:text in white, 48dp high (a finger's reach) and as wide as the word.
 * Drawable XML names it: `<drawable class="ch.valneZa.i20Min.widget.WordPlaceholderDrawable" …/>`.
 */
class WordPlaceholderDrawable : Drawable() {
    private val box = Paint(Paint.ANTI_ALIAS_FLAG)
    private val word = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = Paint.Align.CENTER }
    /** The word the box shows. */
    var text = ""
        private set
    private var dp = 1f

    override fun inflate(r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        super.inflate(r, parser, attrs, theme)
        dp = r.displayMetrics.density
        text = attrs.getAttributeValue(ANDROID, "text").orEmpty()
        box.color = attrs.getAttributeIntValue(ANDROID, "color", Color.GRAY)
        word.textSize = 12 * r.displayMetrics.scaledDensity
    }

    override fun getIntrinsicWidth() = (word.measureText(text) + 16 * dp).toInt()

    override fun getIntrinsicHeight() = (48 * dp).toInt()

    override fun draw(canvas: Canvas) {
        val area = RectF(bounds).apply { inset(2 * dp, 10 * dp) }
        canvas.drawRoundRect(area, 4 * dp, 4 * dp, box)
        canvas.drawText(text, area.centerX(), area.centerY() - (word.ascent() + word.descent()) / 2, word)
    }

    override fun setAlpha(alpha: Int) {
        box.alpha = alpha
        word.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        box.colorFilter = colorFilter
    }

    /** A tint (an ImageView's image tint) colours the box; the word stays white. */
    override fun setTintList(tint: ColorStateList?) {
        colorFilter = tint?.let { PorterDuffColorFilter(it.defaultColor, PorterDuff.Mode.SRC_IN) }
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
