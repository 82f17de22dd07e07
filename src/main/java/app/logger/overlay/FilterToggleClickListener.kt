/*
 * Toggles the overlay's filter mode: it clears the filter text, flips and mirrors the enabled
 * flag, refreshes the filter views, queues a follow-up on the scroll view, then focuses the field
 * or hides the keyboard.
 */
package app.logger.overlay

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import ch.valneza.unity.ui.feature.ads.ProfileActionRunnable
import com.melrefen.internal.LoggerOverlay

internal class FilterToggleClickListener(private val overlay: LoggerOverlay) : View.OnClickListener {
    override fun onClick(v: View?) {
        overlay.binding.loFilterEditText.setText("")
        overlay.filterEnabled = overlay.filterEnabled.not()
        overlay.overlaySharedState?.let { it.isFilterActive = overlay.filterEnabled }
        overlay.updateFilterViews()

        // Posted rather than run directly, so it executes after the view updates already queued on
        // the UI thread.
        overlay.binding.loScrollView.post(ProfileActionRunnable(overlay, 1))

        if (overlay.filterEnabled) {
            overlay.binding.loFilterEditText.requestFocus()
        } else {
            // hide the soft keyboard that was opened for the filter field
            val context = overlay.context
            val loFilterEditText = overlay.binding.loFilterEditText
            if (context != null) {
                val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Hiding is skipped when no input method is active.
                if (manager != null && manager.isActive) {
                    manager.hideSoftInputFromWindow(loFilterEditText.windowToken, 0)
                }
            }
        }
    }
}
