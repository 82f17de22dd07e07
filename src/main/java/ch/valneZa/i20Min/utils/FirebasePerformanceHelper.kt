package ch.valneZa.i20Min.utils

import android.os.SystemClock
import timber.log.Timber

/**
 * Measures how long the app takes until its first content shows: a cold-start trace from the
 * application's creation, a warm-start trace from the main activity's creation when no cold start
 * runs, and the opening of an article. Each trace is stopped once and logged with its duration.
 */
object FirebasePerformanceHelper {
    private const val COLD_START = "app_start_cold"
    private const val WARM_START = "app_start_warm"
    private const val OPEN_ARTICLE = "open_article"

    private val running = mutableMapOf<String, Long>()

    @JvmStatic
    fun onAppCreate() = start(COLD_START)

    /** Starts the warm-start trace unless the cold start is still measured. */
    @JvmStatic
    fun startWarmTrace() = synchronized(this) {
        if (COLD_START !in running) start(WARM_START)
    }

    @JvmStatic
    fun stopOpenArticleTrace() = stop(OPEN_ARTICLE, null)

    /** Stops the running start trace, noting whether the MyView screen was the first content. */
    @JvmStatic
    @JvmOverloads
    fun stopPerformanceTracker(isMyView: Boolean = false) = synchronized(this) {
        val name = if (COLD_START in running) COLD_START else WARM_START
        stop(name, if (isMyView) "myview" else "front")
    }

    private fun start(name: String) = synchronized(this) {
        running[name] = SystemClock.elapsedRealtime()
    }

    private fun stop(name: String, firstScreen: String?) = synchronized(this) {
        val startedAt = running.remove(name) ?: return@synchronized
        val duration = SystemClock.elapsedRealtime() - startedAt
        Timber.d("Trace %s: %d ms%s", name, duration, firstScreen?.let { " ($it)" } ?: "")
    }
}
