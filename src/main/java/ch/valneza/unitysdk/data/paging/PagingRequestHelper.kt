/*
 * Tracks paged loads in three slots, one per RequestType, all guarded by one shared lock.
 * runIfNotRunning marks a slot running and starts the request. The request's Callback later calls
 * recordResult once, and that call either clears the slot or keeps the wrapper as the failed one.
 * Each state change builds a StatusReport snapshot under the lock and hands it to the listeners
 * after the lock is released. retryAllFailed takes the failed wrappers out and relaunches them
 * through runIfNotRunning on the io dispatcher.
 */
package ch.valneza.unitysdk.data.paging

import ch.valneza.unitysdk.data.AppDispatchers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps at most one running request per [RequestType] for a paged data source, remembers the
 * last failure of each type so that [retryAllFailed] can run it again, and reports every change
 * as a [StatusReport] to its listeners.
 */
class PagingRequestHelper(private val dispatchers: AppDispatchers) {

    enum class RequestType {
        INITIAL,
        BEFORE,
        AFTER
    }

    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    fun interface Request {
        fun run(callback: Callback)

        class Callback internal constructor(
            private val wrapper: RequestWrapper,
            private val helper: PagingRequestHelper
        ) {
            // Makes each callback report only once; a second recordSuccess or recordFailure makes
            // check throw IllegalStateException.
            private val called = AtomicBoolean()

            fun recordSuccess() {
                check(called.compareAndSet(false, true)) { "already called recordSuccess or recordFailure" }
                helper.recordResult(wrapper, null)
            }

            fun recordFailure(throwable: Throwable) {
                check(called.compareAndSet(false, true)) { "already called recordSuccess or recordFailure" }
                helper.recordResult(wrapper, throwable)
            }
        }
    }

    class StatusReport internal constructor(
        val initial: Status?,
        val before: Status?,
        val after: Status?,
        private val errors: Array<Throwable?>
    ) {
        fun hasRunning(): Boolean =
            initial == Status.RUNNING || before == Status.RUNNING || after == Status.RUNNING

        fun hasError(): Boolean =
            initial == Status.FAILED || before == Status.FAILED || after == Status.FAILED

        fun getErrorFor(type: RequestType): Throwable? = errors[type.ordinal]
    }

    internal class RequestWrapper(val request: Request, val type: RequestType)

    private class RequestQueue {
        var failed: RequestWrapper? = null
        var running: Request? = null
        var lastError: Throwable? = null
        var status: Status? = null
    }

    private val lock = Any()
    private val queues = Array(RequestType.values().size) { RequestQueue() }
    private val listeners = CopyOnWriteArrayList<(StatusReport) -> Unit>()

    fun addListener(listener: (StatusReport) -> Unit): Boolean = listeners.add(listener)

    fun removeListener(listener: (StatusReport) -> Unit): Boolean = listeners.remove(listener)

    /**
     * Runs [request] unless a request of [type] is running already. Returns whether it ran.
     */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report: StatusReport
        synchronized(lock) {
            val queue = queues[type.ordinal]
            // A second request of the same type is dropped, not queued: for two AFTER loads in a
            // row, only the first runs until it records its result.
            if (queue.running != null) return false
            queue.running = request
            queue.status = Status.RUNNING
            // Starting a type clears its earlier failure, so retryAllFailed will not run that one
            // again.
            queue.failed = null
            queue.lastError = null
            report = prepareStatusReport()
        }
        // Listeners are called outside the lock, so a slow listener does not hold up other
        // threads.
        dispatchReport(report)
        // The request runs on the calling thread and may call back at once, so recordResult can
        // run before this method returns true.
        RequestWrapper(request, type).let { it.request.run(Request.Callback(it, this)) }
        return true
    }

    /**
     * Runs again, on the io dispatcher, the last failed request of each type. Returns whether any
     * ran.
     */
    fun retryAllFailed(): Boolean {
        val toBeRetried = arrayOfNulls<RequestWrapper>(RequestType.values().size)
        var retried = false
        synchronized(lock) {
            queues.forEachIndexed { index, queue ->
                toBeRetried[index] = queue.failed
                // The failed wrappers are taken out under the lock, so a concurrent retry finds
                // none and each failure is retried at most once.
                queue.failed = null
            }
        }
        toBeRetried.filterNotNull().forEach { wrapper ->
            retried = true
            // Each retry gets its own scope on the io dispatcher and goes through runIfNotRunning,
            // so it is skipped if that type was started again in the meantime.
            CoroutineScope(dispatchers.io).launch { runIfNotRunning(wrapper.type, wrapper.request) }
        }
        return retried
    }

    internal fun recordResult(wrapper: RequestWrapper, throwable: Throwable?) {
        val report: StatusReport
        synchronized(lock) {
            val queue = queues[wrapper.type.ordinal]
            queue.running = null
            queue.lastError = throwable
            if (throwable == null) {
                queue.failed = null
                queue.status = Status.SUCCESS
            } else {
                queue.failed = wrapper
                queue.status = Status.FAILED
            }
            report = prepareStatusReport()
        }
        dispatchReport(report)
    }

    private fun prepareStatusReport(): StatusReport = StatusReport(
        queues[RequestType.INITIAL.ordinal].status,
        queues[RequestType.BEFORE.ordinal].status,
        queues[RequestType.AFTER.ordinal].status,
        Array(queues.size) { queues[it].lastError }
    )

    private fun dispatchReport(report: StatusReport) {
        listeners.forEach { it(report) }
    }
}
