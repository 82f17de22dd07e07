/*
 * Turns timer ticks into an mm:ss label, posting only when the text changes, and publishes whether
 * the countdown shows.
 */
package quiz2

import androidx.lifecycle.MutableLiveData
import app.events.QueuedLiveData

class CountdownViewModel {
    val timeValue = QueuedLiveData<String>()
    val countDownVisibility = MutableLiveData<Boolean>()

    private var countdownSeconds: Double? = null
    private var lastText = ""

    fun onTimerTick(millisUntilFinished: Long) {
        // Ticks that arrive before setInitialState, or after it was given a start value that
        // cannot be parsed, are ignored.
        val countdownEndTime = countdownSeconds ?: return

        if (countdownEndTime > 0) {
            // Example: countdownSeconds 90 with 30500 ms left gives 90 - 30 = 60.0, shown as
            // 01:00; whole hours are dropped by the modulo.
            val timeLeft = countdownEndTime - millisUntilFinished / 1000
            val minutes = ((timeLeft % 3600) / 60).toInt()
            val seconds = (timeLeft % 60).toInt()

            val text = String.format("%02d:%02d", minutes, seconds)
            // Only post when the displayed text actually changes
            if (text != lastText) {
                timeValue.postValue(text)
                lastText = text
            }
        }
    }

    fun setInitialState(quizStartDate: String?) {
        countdownSeconds = quizStartDate?.toDoubleOrNull()
        countDownVisibility.postValue((countdownSeconds ?: 0.0) > 0.0)
    }
}
