package menu

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cockpit2.MenuEntry
import app.cockpit2.MenuEntryBase
import app.cockpit2.MenuHeader

/**
 * Adapter of the cockpit's menu grid and bottom menu: section headers (a full row in the grid,
 * see HeaderSpanSizeLookup) and menu entries, which report clicks through onItemClick with
 * [opensPages] as its target: the bottom menu's entries are web pages (the config's about links),
 * opened in the in-app browser; the grid's are the app's links, dispatched as deep links.
 */
class BottomMenuAdapter(private val opensPages: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: (MenuEntry, Boolean) -> Unit = { _, _ -> }

    private val items = ArrayList<MenuEntryBase>()

    fun updateData(list: List<MenuEntryBase>) = setItemsList(list)

    fun setItemsList(list: List<MenuEntryBase>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun isHeader(position: Int): Boolean = items.getOrNull(position) is MenuHeader

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) TYPE_HEADER else TYPE_ENTRY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (viewType == TYPE_HEADER) 18f else 14f)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        when (val item = items[position]) {
            is MenuHeader -> {
                view.text = item.title
                view.setOnClickListener(null)
            }
            is MenuEntry -> {
                view.text = item.title
                view.alpha = if (item.isGrayedOut || !item.enabled) 0.5f else 1f
                view.setOnClickListener { onItemClick(item, opensPages) }
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ENTRY = 1
    }
}
