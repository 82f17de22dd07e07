package ticket

import android.content.SharedPreferences
import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import dagger.Lazy

/**
 * The live ticker's side of the story screen: the order its events are shown in (newest first
 * unless [setAscending] chose the oldest first; the choice is kept in [settings] for the next
 * ticker), and the work to do once the page has loaded, which runs while the screen is on (at
 * once, or on the next resume) and is dropped on destroy. A ticker page reaches it as
 * `TickerAutoUpdateJSBridge`: it asks for newer events ([requestUpdate]) or the batch of older ones
 * ([requestNextBatch]), and reads the page of the events that came ([storyToRefresh]).
 */
class TicketJsBridge(private val settings: Lazy<SharedPreferences>) {

    val requestUpdate = MutableLiveData<Any?>()
    val requestNextBatch = MutableLiveData<Any?>()

    @get:JavascriptInterface
    var storyToRefresh: String? = null

    /** A new ticker is shown: no events of another are waiting for the page. */
    fun init() {
        storyToRefresh = null
    }

    @JavascriptInterface
    fun requestUpdate() = requestUpdate.postValue(Unit)

    @JavascriptInterface
    fun requestNextBatch() = requestNextBatch.postValue(Unit)

    private var isResumed = false
    private var pendingPageLoaded: (() -> Unit)? = null

    fun isAscending(): Boolean = settings.get().getBoolean(KEY_ASCENDING, false)

    fun setAscending(ascending: Boolean) {
        settings.get().edit().putBoolean(KEY_ASCENDING, ascending).apply()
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

    companion object {
        const val KEY_ASCENDING = "ascending"
    }
}
