/*
 * Runs one of two deferred actions chosen by type, casting its three untyped constructor arguments
 * to the types that action needs. Type 0 sends an install event at most once per application id
 * and preferences file: it stores the send time under a key built from the id, and later runs find
 * a nonzero time and skip. Any other type passes the three objects to ImageDownloader.b.
 */
package app.async

import android.content.Context
import crashguard.CrashGuard
import java.io.Serializable
import tv.melsadex.sdk.utils.imageManager.ImageDownloader

internal class ActionRunnable(private val mObject1: Any?,
                              private val mObject2: Any?,
                              private val mObject3: Serializable?,
                              private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val context = mObject1 as Context?
                val preferenceName = mObject2 as String?
                val applicationId = mObject3 as String?
                if (CrashGuard.isObjectCrashing(EventTracker2::class.java)) return
                try {
                    val sharedPreferences = context!!.getSharedPreferences(
                            preferenceName, Context.MODE_PRIVATE)
                    // Key example: applicationId "abc" gives "abcpingForOnDevice"; a null id gives
                    // "nullpingForOnDevice".
                    val pingKey = applicationId + "pingForOnDevice"
                    val lastPingTime = sharedPreferences.getLong(pingKey, 0)
                    // The stored time is written only after sendInstallEvent returns, so a send
                    // that throws leaves 0 in place and a later run tries again.
                    if (lastPingTime == 0L) {
                        EventSender.sendInstallEvent(applicationId)
                        val editor = sharedPreferences.edit()
                        editor.putLong(pingKey, System.currentTimeMillis())
                        editor.apply()
                    }
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(t, EventTracker2::class.java)
                }
            }
            else -> {
                ImageDownloader.b(
                        mObject1 as ImageDownloader?,
                        mObject2 as ImageDownloader.ImageDownloaderCallback?,
                        mObject3 as Exception?
                )
            }
        }
    }
}
