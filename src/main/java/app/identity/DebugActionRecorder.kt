package app.identity

/**
 * Keeps the SDK's last actions (events sent, ad targeting asked for …) for debugging, newest
 * last, at most maxActions of them.
 */
class DebugActionRecorder(private val maxActions: Int = 100) {
    private val actions = ArrayDeque<Any>()

    @Synchronized
    fun record(action: Any) {
        actions.addLast(action)
        while (actions.size > maxActions) actions.removeFirst()
    }

    @Synchronized
    fun actions(): List<Any> = actions.toList()

    /** Records the outcome of publishing one alias; error is null on success. */
    fun onIdentityPublished(tag: String, identity: String, priority: Int?, error: PublishedEventError?) =
        record(PublishedIdentity(tag, identity, priority, error))

    /** Records events as handed to the query engine from the events table (or edge-only). */
    fun eventPersistedToDisk(events: List<Any>) = record(PersistedEvents(events))

    data class PersistedEvents(val events: List<Any>)

    data class PublishedIdentity(val tag: String, val identity: String, val priority: Int?, val error: PublishedEventError?)
}
