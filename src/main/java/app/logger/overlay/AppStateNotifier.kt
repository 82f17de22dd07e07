/*
 * Keeps an ordered set of application state listeners and, once constructed, hooks an
 * AppLifecycleObserver onto the process lifecycle so they are notified.
 */
package app.logger.overlay

import androidx.lifecycle.ProcessLifecycleOwner

internal class AppStateNotifier {
    /**
     * Adding the same listener twice keeps a single entry.
     */
    val listeners = linkedSetOf<AppStateListener>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
    }

    fun addApplicationStateListener(applicationStateListener: AppStateListener) { listeners.add(applicationStateListener) }

    fun removeApplicationStateListener(applicationStateListener: AppStateListener) { listeners.remove(applicationStateListener) }
}
