package alvi.support

/**
 * Written from its callers (MultiActionCallback 1, CallbackAdapter 0), the only code that names it:
 * entries per key filtered by a query, a selection per key and a pending message; nothing builds one.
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
