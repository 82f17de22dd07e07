/*
 * Runs one of two deferred actions selected by type, casting its two untyped arguments. Type 0
 * sends one custom event for an application id unless CrashGuard marks EventTracker2 as crashing,
 * and reports any failure, including a null id or event, to CrashGuard. Other types pass a view
 * holder and teaser to ArticleViewHolder.displayVideoIfCurrent.
 */
package app.async

import appevents.CustomEvent
import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewHolder
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import crashguard.CrashGuard

internal class TaskRunnable(private val type: Int,
                            private val mObject1: Any?,
                            private val mObject2: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val applicationId = mObject1 as String?
                val event = mObject2 as CustomEvent?
                if (CrashGuard.isObjectCrashing(EventTracker2::class.java)) return
                try {
                    EventSender.sendCustomEvents(applicationId!!, listOf(event!!))
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(t, EventTracker2::class.java)
                }
            }
            else -> {
                ArticleViewHolder.displayVideoIfCurrent(mObject1 as ArticleViewHolder, mObject2 as ArticleTeaser)
            }
        }
    }
}
