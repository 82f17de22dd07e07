package app.logging

import android.util.Log
import app.sdk.logging.Logger

/**
 * The SDK's shared logger: writes to logcat under the tag "Welredor" the messages whose priority
 * (an android.util.Log priority) is at least [level].
 */
object LoggerImpl : Logger {
    @JvmStatic
    var level: Int = Log.INFO

    private fun log(priority: Int, throwable: Throwable?, message: () -> String) {
        if (priority < level) return
        val text = message()
        Log.println(priority, TAG, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    override fun v(throwable: Throwable?, message: () -> String) = log(Log.VERBOSE, throwable, message)
    override fun d(throwable: Throwable?, message: () -> String) = log(Log.DEBUG, throwable, message)
    override fun i(throwable: Throwable?, message: () -> String) = log(Log.INFO, throwable, message)
    override fun w(throwable: Throwable?, message: () -> String) = log(Log.WARN, throwable, message)
    override fun e(throwable: Throwable?, message: () -> String) = log(Log.ERROR, throwable, message)

    private const val TAG = "Welredor"
}
