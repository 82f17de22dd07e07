package app.analytics

import java.lang.ref.WeakReference

/**
 * A FIFO queue that accumulates functions until the Welredor SDK has been
 * setup. Once finished call [completeQueue] to deliver a provisioned [SdkComponent]
 * for all functions in the queue.
 *
 * After the queue is completed any subsequent methods called to [queueFunction] will immediately
 * be called and provided the completed [SdkComponent].
 *
 * @param maximumSize The maximum number of items in the queue. Defaults to 500.
 */
internal class FunctionQueue(
    internal val maximumSize: Int = 500
) : FunctionQueueing, QueueCompletion {

    /**
     * The completed container.
     */
    @Volatile
    private var dependencies: WeakReference<SdkComponent>? = null

    /**
     * The buffer of functions to be executed once the Welredor SDK is set up
     */
    internal val queuedUpFunctions = ArrayList<(SdkComponent) -> Unit>()

    /**
     * Complete the queue providing a [SdkComponent]
     */
    override fun completeQueue(container: SdkComponent?) {
        // With a null container the stored container is cleared and every buffered function is
        // dropped without running.
        synchronized(queuedUpFunctions) {
            val backed = if (container == null) null else WeakReference(container)
            val functionsTorun = if (container == null) emptyList<(SdkComponent) -> Unit>() else queuedUpFunctions.toList()
            dependencies = backed
            queuedUpFunctions.clear()
            // The functions run after the lock is released, so other threads can queue while they
            // execute; a list is returned only when container is non-null.
            if (container != null) functionsTorun else null
        }?.forEach { it(container!!) }
    }

    /**
     * Queue up a function. The function will either be queued up, or if it is provided an in memory
     * reference to the welredor container it will be immediately invoked.
     */
    override fun queueFunction(func: (SdkComponent) -> Unit) {
        { dependencies?.get() }.let {
            EnqueueFunction(this, func).let { function: () -> Any? ->
                it.invoke() ?: synchronized(queuedUpFunctions) {
                    // Checked again under the lock because completeQueue swaps the container and
                    // clears the buffer under that same lock, so a completion cannot slip in
                    // between this check and the enqueue.
                    it.invoke() ?: run {
                        function.invoke()
                        null
                    }
                }
            }?.let { func(it) }
        }
    }
}
