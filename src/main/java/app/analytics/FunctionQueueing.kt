package app.analytics

/** Runs functions on the SDK's parts once they exist. */
internal interface FunctionQueueing {
    fun queueFunction(func: (SdkComponent) -> Unit)
}

/** Hands the SDK's parts (or null: none will come) to the queued functions. */
internal interface QueueCompletion {
    fun completeQueue(container: SdkComponent?)
}
