/*
 * Relays process-wide foreground and background transitions to the listeners held by an
 * AppStateNotifier, which creates and registers this observer.
 */
package app.logger.overlay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// forwards process start/stop to every registered application state listener
internal class AppLifecycleObserver(private val notifier: AppStateNotifier) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Listeners are called in the order the notifier's set keeps, which is insertion order.
        for (x in notifier.listeners) x.onApplicationResume()
    }

    override fun onStop(owner: LifecycleOwner) {
        for (x in notifier.listeners) x.onApplicationPause()
    }
}
