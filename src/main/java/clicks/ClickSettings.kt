package clicks

import android.os.SystemClock

/**
 * Guards against double taps: a click counts only when the last counted one lies at least
 * [MIN_CLICK_INTERVAL_MS] back; each counted click starts the interval again.
 */
object ClickSettings {
    private const val MIN_CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    @Synchronized
    fun isClickable(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL_MS) return false
        lastClickTime = now
        return true
    }
}
