/*
 * Pushes every edit of the filter field into the overlay's shared state and its filter callback;
 * only onTextChanged acts.
 */
package app.logger.overlay

import android.text.Editable
import android.text.TextWatcher
import com.melrefen.internal.LoggerOverlay

// watchers
internal class FilterTextWatcher(private val overlay: LoggerOverlay) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            overlay.overlaySharedState?.let { it.filterValue = s.toString() }
            overlay.filterCallback?.invoke(s.toString())
        } else {
            // Null text is treated as an empty filter, so both state and callback receive a
            // string.
            overlay.overlaySharedState?.let { it.filterValue = "" }
            overlay.filterCallback?.invoke("")
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
