package app.runnables

/** What DispatchRunnable's kind 0 runs: hands queued calls to their listeners. */
interface ListenerDispatcher {
    fun dispatchToListenerRunnable()
}
