package threading

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when called there, else posted to the main looper.
 */
object MainThreadRunner {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runIfOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
