/*
 * Maps a spinner selection to a log type, stores it in shared state and on the overlay, then
 * passes it to the callback.
 */
package app.logger.overlay

import alvi.support.SortableItem
import android.view.View
import android.widget.AdapterView
import com.melrefen.internal.LoggerOverlay

internal class LogTypeSelectionListener(
    private val items: List<SortableItem>,
    private val overlay: LoggerOverlay,
    private val onTypeSelected: (t: String) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position outside the list falls back to the first item, e.g. position 5 of 3 items
        // yields items[0].type.
        val x = items.getOrNull(position)?.type ?: items[0].type
        overlay.overlaySharedState?.let { it.selectedLogType = x }
        overlay.currentType = x
        onTypeSelected(x)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
