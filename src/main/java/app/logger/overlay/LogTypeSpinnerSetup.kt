/*
 * Runnable that fills the overlay's type spinner with the items' types, preselects the given type
 * and then attaches the selection listener; each step is skipped if the spinner is null.
 */
package app.logger.overlay

import android.widget.ArrayAdapter
import alvi.support.SortableItem
import com.melrefen.internal.LoggerOverlay

internal class LogTypeSpinnerSetup(
    private val items: List<SortableItem>,
    private val overlay: LoggerOverlay,
    private val selectedType: String,
    private val onTypeSelected: (t: String) -> Unit
) : Runnable {
    override fun run() {
        overlay.typeSpinner?.adapter = ArrayAdapter(
            overlay.context,
            android.R.layout.simple_spinner_dropdown_item,
            items.map { it.type }
        )
        overlay.typeSpinner?.tag = "TAG_DROP_DOWN"
        // The adapter must be set first because the selection indexes into it.
        overlay.typeSpinner?.setSelection(items.indexOfFirst { it.type == selectedType })
        overlay.typeSpinner?.onItemSelectedListener = LogTypeSelectionListener(items, overlay, onTypeSelected)
    }
}
