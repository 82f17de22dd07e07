package ch.valneZa.i20Min.utils

import android.util.Log
import com.microsoft.appcenter.crashes.Crashes
import timber.log.Timber

/**
 * Reports the errors logged with a throwable to the crash service, with the log message and tag.
 */
class AppCenterTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= Log.ERROR && t != null) {
            Crashes.trackError(t, mapOf("message" to message, "tag" to (tag ?: "")), null)
        }
    }
}
