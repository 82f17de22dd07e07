/*
 * Feeds each touch to the fragment's gesture detector, if one is set, and always returns true, so
 * the view consumes every event.
 */
package app.settings.handlers

import android.view.MotionEvent
import android.view.View
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment

/**
 * Forwards touch events to the fragment's gesture detector.
 */
class AppSettingsTouchListener(
    private val fragment: AppSettingsFragment,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        fragment.gestureDetector?.onTouchEvent(event)
        return true
    }
}
