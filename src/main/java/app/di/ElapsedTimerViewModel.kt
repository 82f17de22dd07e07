/*
 * Runs a java.util.Timer that hands this model to ElapsedTimeTask at a fixed period, starting
 * immediately. setTimer records the start time when it starts the timer. cancelTimer stops the
 * timer, and onCleared calls it so the timer thread stops when the model is cleared.
 */
package app.di

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer

@SuppressWarnings("SpacingAfterFunction")
open class ElapsedTimerViewModel : ViewModel() {

    @JvmField
    internal val elapsedTimeLive = MutableLiveData<Long>()
    val elapsedTime: LiveData<Long> get() = elapsedTimeLive

    @JvmField
    internal var startTime: Long = 0

    private var timer: Timer? = null

    @SuppressWarnings("MagicNumber")
    fun setTimer(period: Long = 5000) {
        // only one timer runs at a time
        if (timer != null) {
            return
        }
        // elapsedRealtime counts from boot, including deep sleep, and is not changed by wall-clock
        // adjustments.
        startTime = SystemClock.elapsedRealtime()
        timer = Timer()
        timer?.scheduleAtFixedRate(ElapsedTimeTask(this), 0, period)
    }

    fun cancelTimer() {
        timer?.cancel()
        // A cancelled Timer cannot be scheduled again, so the field is cleared to let the next
        // setTimer create a fresh one.
        timer = null
    }

    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }
}
