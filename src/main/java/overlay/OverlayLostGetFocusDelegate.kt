package overlay

import javax.inject.Inject

/**
 * Keeps the set of screens and players that hold the overlay focus. Each holder requests and
 * releases it under its own key (its class name).
 */
class OverlayLostGetFocusDelegate @Inject constructor() {
    private val holders = LinkedHashSet<String>()

    val focusHolders: Set<String>
        get() = synchronized(holders) { holders.toSet() }

    fun onFocusRequest(from: String) {
        synchronized(holders) { holders.add(from) }
    }

    fun onFocusRelease(from: String) {
        synchronized(holders) { holders.remove(from) }
    }
}
