/*
 * Caches feed item maps sent from Flutter and looks them up by id. save appends items when isAdd
 * is true; otherwise it empties the list first and fires the registered clear callback.
 * getFromCacheById returns a String-keyed copy of the first match.
 */
package channel

class FeedItemStore {

    companion object {
        const val PARAM_FEED_URL = "feedUrl"
        const val PARAM_ITEMS = "items"
        const val PARAM_IS_ADD = "isAdd"
        const val PARAM_ID = "id"
    }

    private val items = mutableListOf<Map<*, *>>()

    fun getFromCacheById(id: String): Map<String, Any?>? {
        val item = items.find { it[PARAM_ID].toString() == id }
        return item?.entries?.associate { (it.key as String) to it.value }
    }

    fun save(params: Any?) {
        val mapParams = (params as? Map<String, Any?>) ?: return
        val feedUrl = mapParams[PARAM_FEED_URL] as? String
        // A missing or non-Boolean isAdd aborts before anything is cleared.
        val isAdd = mapParams[PARAM_IS_ADD] as? Boolean ?: return

        // A non-additive save replaces the cached items
        if (!isAdd) {
            items.clear()
            clearCallback?.invoke()
        }

        val listParams = mapParams[PARAM_ITEMS] as? List<Any?> ?: return
        val newItems = listParams.mapNotNull { it as? Map<String, Any?> }
        items.addAll(newItems)
    }

    private var clearCallback: (() -> Unit)? = null

    fun setClearCallback(callback: (() -> Unit)? = null) {
        clearCallback = callback
    }
}
