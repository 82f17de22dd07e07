package ch.valneza.unity.ui.feature.ads.domain

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.domain.misc.utils.TimeUtils
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The count-down of a day's offer ad: until the offer starts, then until it ends, as "HH:mm:ss"
 * ticking each second in [elapsedTime]. It ticks between [setTimer] and [cancelTimer], on the main
 * thread.
 */
class AdTimerViewModel {

    private val _elapsedTime = MutableLiveData<String>()
    val elapsedTime: LiveData<String> get() = _elapsedTime

    private val handler = Handler(Looper.getMainLooper())
    private var startMillis: Long? = null
    private var endMillis: Long? = null
    private var isRunning = false

    private val tick = object : Runnable {
        override fun run() {
            val left = update()
            if (left > 0L) handler.postDelayed(this, TICK_MS) else isRunning = false
        }
    }

    /** Sets the offer's start and end (dates of the ad, ISO-8601 or epoch seconds) and starts ticking. */
    fun setDate(startDate: String?, endDate: String?) {
        startMillis = startDate.toMillis()
        endMillis = endDate.toMillis()
        cancelTimer()
        setTimer()
    }

    /** Starts ticking, if an end is known and the timer is not running yet. */
    fun setTimer() {
        if (isRunning || endMillis == null) return
        isRunning = true
        handler.post(tick)
    }

    fun cancelTimer() {
        isRunning = false
        handler.removeCallbacks(tick)
    }

    /** Shows the time left and returns the time until the offer ends, in milliseconds (<= 0 once over). */
    private fun update(): Long {
        val now = System.currentTimeMillis()
        val start = startMillis
        val target = if (start != null && now < start) start else endMillis ?: now
        val left = (target - now).coerceAtLeast(0L)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(left + 999L)
        _elapsedTime.value = String.format(
            Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
        )
        return (endMillis ?: now) - now
    }

    private fun String?.toMillis(): Long? = if (isNullOrBlank()) null else try {
        TimeUtils.Format.parsePubDate(this).time
    } catch (e: ParseException) {
        null
    }

    private companion object {
        const val TICK_MS = 1_000L
    }
}
