/*
 * Records the main thread's stack when the app's own process is reported as not responding and the
 * stack looks SDK-related. start schedules watchdog on a single background thread.
 * checkProcessError scans the ActivityManager error list and passes each entry to checkProcess,
 * which filters and deduplicates. Both public entry points return early under the isObjectCrashing
 * guard and route throwables to handleThrowable.
 */
package io

import android.app.ActivityManager
import android.app.ActivityManager.ProcessErrorStateInfo
import android.os.Looper
import android.os.Process
import ho.c_2
import ho.m_2
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal object AnrMonitor {
    private val watchdog = a_2()
    /**
     * Changes only when a report is saved, so an identical stack is not recorded twice in a row.
     */
    private var lastStackTrace: String = ""
    private val appUid: Int = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun start() {
        if (ko.a_2.isObjectCrashing(AnrMonitor::class.java)) return
        try {
            // The first run is immediate, and each later one starts 500 ms after the previous run
            // ends. Calling start again schedules a second repeating task on the same executor.
            executor.scheduleWithFixedDelay(
                watchdog,
                0L,
                500L,
                TimeUnit.MILLISECONDS
            )
        } catch (e: Throwable) {
            ko.a_2.handleThrowable(e, AnrMonitor::class.java)
        }
    }

    @JvmStatic
    fun checkProcessError(manager: ActivityManager?) {
        if (ko.a_2.isObjectCrashing(AnrMonitor::class.java)) return
        try {
            // A null manager, or the null list Android returns when no process is in an error
            // state, ends the check quietly.
            val procList = manager?.processesInErrorState ?: return
            for (process in procList) {
                checkProcess(process)
            }
        } catch (t: Throwable) {
            ko.a_2.handleThrowable(t, AnrMonitor::class.java)
        }
    }

    private fun checkProcess(process: ProcessErrorStateInfo) {
        // Only NOT_RESPONDING entries carrying this app's uid go on; crashed states and other apps
        // are skipped.
        if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
            process.uid != appUid
        ) {
            return
        }
        val mainLooper = Looper.getMainLooper()
        val stackTrace = m_2.getStackTrace(mainLooper.thread)
        if (stackTrace != lastStackTrace &&
            m_2.isSDKRelatedThread(mainLooper.thread)
        ) {
            lastStackTrace = stackTrace
            c_2.build(process.shortMsg, stackTrace).save()
        }
    }
}
