package myview

import android.content.Context
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import org.json.JSONArray

/**
 * The viewing history of the articles opened from the MyView feed: their content ids in the app's
 * preferences, the latest first, each id once.
 */
class HistoryManager(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Puts the item's id first in the history; an item without an id is not kept. */
    fun addArticleToViewingHistory(item: MyViewItemData) {
        val id = item.id?.takeIf { it.isNotEmpty() } ?: return
        val stored = JSONArray(preferences.getString(KEY_HISTORY, null) ?: "[]")
        val ids = (0 until stored.length()).map { stored.getString(it) }.filter { it != id }
        preferences.edit().putString(KEY_HISTORY, JSONArray(listOf(id) + ids).toString()).apply()
    }

    companion object {
        private const val PREFERENCES = "myview_history"
        private const val KEY_HISTORY = "viewing_history"
    }
}
