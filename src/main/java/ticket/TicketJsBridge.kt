package ticket

/**
 * The live ticker's side of the story screen: the order its events are shown in (newest first
 * unless [setAscending] chose the oldest first), and the work to do once the page has loaded,
 * which runs while the screen is on (at once, or on the next resume) and is dropped on destroy.
 */
class TicketJsBridge {

    private var ascending = false
    private var isResumed = false
    private var pendingPageLoaded: (() -> Unit)? = null

    fun isAscending(): Boolean = ascending

    fun setAscending(ascending: Boolean) {
        this.ascending = ascending
    }

    fun onPageLoaded(callback: () -> Unit) {
        if (isResumed) callback() else pendingPageLoaded = callback
    }

    fun onResume() {
        isResumed = true
        pendingPageLoaded?.let {
            pendingPageLoaded = null
            it()
        }
    }

    fun onPause() {
        isResumed = false
    }

    fun onDestroy() {
        isResumed = false
        pendingPageLoaded = null
    }
}
