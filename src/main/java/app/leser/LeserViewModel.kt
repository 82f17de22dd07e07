package app.leser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide state of the reader-photo (valsania) flow that the front tab hands over: the album
 * a deep link asks to open, and the story (with its scroll position) to go back to once the album
 * has been seen.
 */
class LeserViewModel : ViewModel() {

    private val _albumIdToOpen = MutableLiveData<String?>()
    val albumIdToOpen: LiveData<String?>
        get() = _albumIdToOpen

    /** The story to reopen on the next back press from the front, or null. */
    var storyIdToOpenAfterAlbum: String? = null

    /** The scroll position to restore in that story. */
    var storyPositionToOpen: Int = 0

    fun setAlbumIdToOpen(albumId: String) {
        _albumIdToOpen.value = albumId
    }
}
