package app.overlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps track of the overlays (menus, players, story pages) that took the screen's focus, by the
 * name each passes. While any holds it, [overlayShown] is true, so playing content can pause.
 */
@Singleton
class OverlayLostGetFocusDelegate @Inject constructor() {
    private val holders = LinkedHashSet<String>()
    private val shown = MutableLiveData(false)

    val overlayShown: LiveData<Boolean>
        get() = shown

    fun onFocusRequest(from: String) {
        holders.add(from)
        shown.postValue(true)
    }

    fun onFocusRelease(from: String) {
        holders.remove(from)
        shown.postValue(holders.isNotEmpty())
    }
}
