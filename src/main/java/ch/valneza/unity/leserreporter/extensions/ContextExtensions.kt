package ch.valneza.unity.leserreporter.extensions

import android.content.Context
import android.content.pm.PackageManager

/** Whether the device has any camera to take a photo with. */
fun Context.hasCameraFeature(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

/**
 * A colour given as "rgba(r, g, b, a)" (a from 0 to 1) or as "#RRGGBB"/"#AARRGGBB"; [default] when
 * there is none or it can't be read.
 */
fun Context.parseRgbaColor(color: String?, default: Int): Int {
    val text = color?.trim().orEmpty()
    if (text.isEmpty()) return default
    return try {
        if (text.startsWith("rgba", ignoreCase = true) || text.startsWith("rgb", ignoreCase = true)) {
            val parts = text.substringAfter('(').substringBefore(')').split(',').map { it.trim() }
            val r = parts[0].toInt()
            val g = parts[1].toInt()
            val b = parts[2].toInt()
            val a = parts.getOrNull(3)?.toFloat()?.let { (it * 255).toInt() } ?: 255
            android.graphics.Color.argb(a.coerceIn(0, 255), r, g, b)
        } else {
            android.graphics.Color.parseColor(text)
        }
    } catch (e: RuntimeException) {
        default
    }
}
