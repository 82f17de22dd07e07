package app.leser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.leserdomain.LeserUseCase
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.repository.util.Listing
import kotlinx.coroutines.launch

/**
 * The readers' pictures (one per activity): the albums ([items], [loadState]), the album that a
 * link asked to open once they have loaded ([setAlbumIdToOpen] → [openAlbum]), and the story to
 * go back to after that album ([storyIdToOpenAfterAlbum] at [storyPositionToOpen]), and the photos of
 * the album on screen ([loadPhotos] → [photos]).
 */
class LeserViewModel(private val leserUseCase: LeserUseCase) : ViewModel() {

    @JvmField
    val items = MutableLiveData<List<ValsaniaAlbumItemModel>>()

    @JvmField
    val loadState = MutableLiveData<Status>()

    /** The album to open; posted once per request. */
    val openAlbum = OneShotMutableLiveData<ValsaniaAlbumItemModel>()

    var storyIdToOpenAfterAlbum: String? = null

    var storyPositionToOpen = 0

    private var albumIdToOpen: String? = null

    /** The photos of the album last asked for, which its page and its pager show. */
    var photos: Listing<Any>? = null
        private set

    private var photosAlbumId: String? = null

    fun load() {
        loadState.value = Status.LOADING
        viewModelScope.launch {
            leserUseCase.getAlbums().collect(ResourceStatusCollector(this@LeserViewModel))
        }
    }

    /** The photos of album [albumId]: those already there when it is the album last asked for, else loaded anew. */
    fun loadPhotos(albumId: String): Listing<Any> {
        photos?.takeIf { albumId == photosAlbumId }?.let { return it }
        photosAlbumId = albumId
        return leserUseCase.getPhotos(albumId, viewModelScope).also { photos = it }
    }

    /** Opens album [albumId] now if the albums are there, else once they have loaded. */
    fun setAlbumIdToOpen(albumId: String) {
        albumIdToOpen = albumId
        if (items.value != null) onItemsLoaded()
    }

    /** Posts the album asked for, when it is among the loaded ones; an unknown id stays asked for. */
    fun onItemsLoaded() {
        val albumId = albumIdToOpen ?: return
        val album = items.value?.firstOrNull { it.id == albumId } ?: return
        albumIdToOpen = null
        openAlbum.postValue(album)
    }
}
