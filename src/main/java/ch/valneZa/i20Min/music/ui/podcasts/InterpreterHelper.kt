/*
 * Runs one of several deferred actions picked by kind. Each branch casts v to the type its kind
 * expects, so a mismatched pair fails when run. Kind 1 queues a new instance of itself after each
 * collection, so garbage collection repeats at a fixed delay.
 */
package ch.valneZa.i20Min.music.ui.podcasts

import storage.GarbageCollectionScheduler
import storage.GarbageCollectionTiming

import guard.ClassGuard

import queue.TaskQueue

import crash.CrashReporter

import org.prebid.mobile.CacheManager

import events.FlushReason
import events.Flusher

// Runnable that dispatches on [kind] to one of several posted tasks.
class InterpreterHelper(
    @JvmField val v : Any,
    @JvmField val kind: Int
): Runnable {
    override fun run() {
        when(kind){
            0 -> PodcastsFragment.runPostedAction(v as PodcastsFragment)
            1 -> {
                val scheduler = v as GarbageCollectionScheduler
                scheduler.store.collectGarbage(scheduler.collector)
                // hasRun is set before the next task is queued, so it already reads true while the
                // follow-up waits.
                scheduler.hasRun = true
                // Schedule the next collection with this same task.
                scheduler.task = scheduler.queue.enqueueAfterDelay(
                    TaskQueue.TaskType.GARBAGE_COLLECTION,
                    GarbageCollectionTiming.DELAY_MS,
                    InterpreterHelper(scheduler, 1)
                )
            }
            2 -> v as ClassGuard
            3 -> CacheManager.a(v as String)
            else -> {
                val reason = v as FlushReason
                // Skips the flush once Flusher is marked as crashing, and reports any throw
                // instead of letting it escape run.
                if (!CrashReporter.isObjectCrashing(Flusher::class.java)) {
                    try {
                        Flusher.flushAndWait(reason)
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(e, Flusher::class.java)
                    }
                }
            }
        }
    }
}
