package alvi.support

/**
 * The event logger overlay's lists (read by MultiActionCallback 1 and CallbackAdapter 0): entries
 * per key filtered by a query, a selection per key and a pending message.
 */
abstract class ActivityOverlayManager {
    var query = ""
    var pendingMessage: String? = null
    var currentKey = ""
    val allItems = HashMap<String, List<Entry>>()
    val filteredItems = HashMap<String, MutableList<Entry>>()
    val selections = HashMap<String, Any>()

    abstract fun refresh()

    fun interface Entry {
        fun t(query: String): Boolean
    }
}
