package app.sdk.logging

import android.util.Log

/**
 * The SDK's logger. Messages are lambdas, so they are built only when their level is logged.
 */
interface Logger {
    fun v(throwable: Throwable? = null, message: () -> String)
    fun d(throwable: Throwable? = null, message: () -> String)
    fun i(throwable: Throwable? = null, message: () -> String)
    fun w(throwable: Throwable? = null, message: () -> String)
    fun e(throwable: Throwable? = null, message: () -> String)
}

/** Logs to logcat under the tag "Welredor" at minLevel (an android.util.Log priority) and above. */
class LogcatLogger(private val minLevel: Int = Log.INFO) : Logger {
    private fun log(level: Int, throwable: Throwable?, message: () -> String) {
        if (level < minLevel) return
        val text = message()
        Log.println(level, TAG, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    override fun v(throwable: Throwable?, message: () -> String) = log(Log.VERBOSE, throwable, message)
    override fun d(throwable: Throwable?, message: () -> String) = log(Log.DEBUG, throwable, message)
    override fun i(throwable: Throwable?, message: () -> String) = log(Log.INFO, throwable, message)
    override fun w(throwable: Throwable?, message: () -> String) = log(Log.WARN, throwable, message)
    override fun e(throwable: Throwable?, message: () -> String) = log(Log.ERROR, throwable, message)

    companion object {
        const val TAG = "Welredor"
    }
}
