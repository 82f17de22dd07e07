package app.ui

import android.app.Activity
import android.database.ContentObserver
import android.os.Handler
import ch.valneza.unity.ui.base.misc.extensions.setOrientation

/**
 * Follows the system auto-rotate setting: each change sets the activity's orientation again.
 */
class SettingsObserver(private val activity: Activity, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        activity.setOrientation()
    }
}
