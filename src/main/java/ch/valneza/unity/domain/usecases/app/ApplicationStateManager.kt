/*
 * Relays the process's foreground and background changes to registered listeners as resume and
 * pause. The first addAppStateListener call, from any thread, registers one lifecycle observer on
 * the main thread, and isObserving keeps it from being added twice. The listener set is
 * copy-on-write, so a listener may add or remove itself during a callback. Observing goes on after
 * the last listener is removed.
 */
package ch.valneza.unity.domain.usecases.app

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/** Tells its listeners when the app comes to the foreground (resume) and leaves it (pause). */
open class ApplicationStateManager @Inject constructor() {

    interface AppStateListener {
        fun onApplicationResume()

        fun onApplicationPause()
    }

    /** A listener that only overrides what it needs. */
    open class SimpleAppStateListener : AppStateListener {
        override fun onApplicationResume() {}

        override fun onApplicationPause() {}
    }

    private val listeners = CopyOnWriteArraySet<AppStateListener>()
    private var isObserving = false

    private val observer = object : DefaultLifecycleObserver {
        // If the process is already started when the observer is added, the lifecycle replays
        // onStart, so the listeners present then get a resume at once.
        override fun onStart(owner: LifecycleOwner) = listeners.forEach { it.onApplicationResume() }

        override fun onStop(owner: LifecycleOwner) = listeners.forEach { it.onApplicationPause() }
    }

    fun addAppStateListener(listener: AppStateListener) {
        listeners.add(listener)
        startObserving()
    }

    fun removeAppStateListener(listener: AppStateListener) {
        listeners.remove(listener)
    }

    private fun startObserving() {
        val main = Looper.getMainLooper()
        // Lifecycle observers must be added on the main thread, so other callers repost here;
        // isObserving is then only touched on the main thread.
        if (Looper.myLooper() != main) {
            Handler(main).post { startObserving() }
            return
        }
        if (isObserving) return
        isObserving = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
