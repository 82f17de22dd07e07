package ch.valneza.unity.ui.feature.ads

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Joins an in-read ad that the banner request mediates to the view that asked for it: the request
 * carries [getKey], and the mediation adapter finds this listener (and through it the view) by that
 * key until [detach].
 */
class MelsadexUnityAdapterListener(
    val unitId: String,
    private val adView: WeakReference<out UnityAdapterListener>
) {
    private val key = nextKey.incrementAndGet()

    init {
        listeners[key] = this
    }

    fun getKey(): Int = key

    /** The view the ad goes to; null once it is gone or this listener is detached. */
    val adapterListener: UnityAdapterListener?
        get() = if (listeners[key] === this) adView.get() else null

    fun detach() {
        listeners.remove(key, this)
    }

    companion object {
        private val nextKey = AtomicInteger()
        private val listeners = ConcurrentHashMap<Int, MelsadexUnityAdapterListener>()

        /** The listener a request with [key] was made for, while it is attached. */
        @JvmStatic
        fun find(key: Int): MelsadexUnityAdapterListener? = listeners[key]
    }
}
