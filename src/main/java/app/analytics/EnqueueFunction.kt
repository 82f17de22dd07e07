package app.analytics

internal class EnqueueFunction(
    private val queue: FunctionQueue,
    private val function: (SdkComponent) -> Unit
) : () -> Any? {

    override fun invoke(): Any? {
        // Functions beyond the queue's maximum size are dropped
        if (queue.queuedUpFunctions.size < queue.maximumSize) queue.queuedUpFunctions.add(function)
        // Returns null whether the function was added or dropped.
        return null
    }
}
