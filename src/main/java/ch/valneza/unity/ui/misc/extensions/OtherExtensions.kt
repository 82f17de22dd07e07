package ch.valneza.unity.ui.misc.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import java.util.concurrent.TimeUnit

/** The colour of "#RRGGBB"/"#AARRGGBB" (also without "#"); [default] when null or not a colour. */
fun String?.parseColor(default: Int = Color.TRANSPARENT): Int {
    if (isNullOrBlank()) return default
    return try {
        Color.parseColor(if (startsWith("#")) this else "#$this")
    } catch (e: IllegalArgumentException) {
        default
    }
}

/** The colour of "rgba(r, g, b, a)" (alpha 0..1), else as [parseColor]. */
fun String?.parseRgbaColor(default: Int = Color.TRANSPARENT): Int {
    val match = this?.let { Regex("""rgba?\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)\s*(?:,\s*([\d.]+)\s*)?\)""").find(it) }
        ?: return parseColor(default)
    val (r, g, b, a) = match.destructured
    val alpha = a.toFloatOrNull()?.let { (it * 255).toInt() } ?: 255
    return Color.argb(alpha.coerceIn(0, 255), r.toInt(), g.toInt(), b.toInt())
}

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/** Shows [text], or hides the view when it is null or empty. */
fun TextView.setVisibilityAndText(text: CharSequence?) {
    beVisibleIf(!text.isNullOrEmpty())
    this.text = text
}

/** Settings of a web view that shows a story: scripts, DOM storage, wide viewport, no zoom. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initSettingsForStory() {
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
        builtInZoomControls = false
        displayZoomControls = false
        mediaPlaybackRequiresUserGesture = false
        cacheMode = WebSettings.LOAD_DEFAULT
    }
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
}

/** Time after which a feed loaded at this moment (epoch ms) is loaded again. */
val FEED_REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5)

/** True when nothing was fetched yet (null) or the last fetch is older than the refresh interval. */
fun Long?.shouldFetch(now: Long = System.currentTimeMillis()): Boolean =
    this == null || now - this >= FEED_REFRESH_INTERVAL_MS
