package logging

import android.util.Log

/**
 * The app's log output for warnings from shared helpers.
 */
object AppLogger {
    @JvmStatic
    fun warn(tag: String?, message: String) {
        Log.w(tag, message)
    }
}
