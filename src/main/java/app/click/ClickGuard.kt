package app.click

import android.os.SystemClock

/**
 * Lets through one click of a burst: a click counts only when the previous one that counted lies
 * at least [INTERVAL_MS] back, so a double tap opens a screen once.
 */
object ClickGuard {
    const val INTERVAL_MS = 500L

    private var lastClickAt = Long.MIN_VALUE

    /** Whether this click counts; reading it takes the click. */
    val isClickable: Boolean
        get() {
            val now = SystemClock.elapsedRealtime()
            if (lastClickAt != Long.MIN_VALUE && now - lastClickAt < INTERVAL_MS) return false
            lastClickAt = now
            return true
        }
}
