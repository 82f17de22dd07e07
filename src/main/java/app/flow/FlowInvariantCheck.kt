/*
 * Folds a coroutine context into a count of elements that match the collector's collectContext.
 * Non-Job elements must be the very same instance. The Job element is instead compared by its
 * transitive parent, so emissions from another coroutine throw.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

// Counts the context elements shared with the collect context; MIN_VALUE marks a mismatch
class FlowInvariantCheck(val collector: CollectScope) : Function2<Int, CoroutineContext.Element, Int> {

    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val pastElement = collector.collectContext[key]
        if (key !== Job.Key) {
            // Once a fold step returns Int.MIN_VALUE, later +1 steps leave the total far below any
            // real element count.
            return if (element !== pastElement) Int.MIN_VALUE else count + 1
        }
        val job = pastElement as Job?
        val expectedChild = CoroutineUtils.transitiveCoroutineParent(element as Job, job)
        if (expectedChild !== job) {
            throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + expectedChild + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
        }
        // When the collect context has no Job, the Job element adds nothing to the count.
        return if (job != null) count + 1 else count
    }
}
