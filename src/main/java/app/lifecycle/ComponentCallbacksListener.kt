/*
 * Receives system component callbacks and forwards only the trim-memory level to the monitor's
 * event tracker. Configuration changes and low-memory calls are ignored.
 */
package app.lifecycle

import android.content.ComponentCallbacks2
import android.content.res.Configuration

internal class ComponentCallbacksListener(
    private val owner: AppStateMonitor
) : ComponentCallbacks2 {

    override fun onConfigurationChanged(newConfig: Configuration) {
        // No-op
    }

    override fun onLowMemory() {
        // No-op
    }

    override fun onTrimMemory(level: Int) {
        owner.applicationStateTracker.trimMemory(level)
    }
}
