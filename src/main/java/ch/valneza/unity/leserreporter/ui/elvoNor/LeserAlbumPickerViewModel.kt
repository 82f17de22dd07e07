/*
 * Fetches the album list through the provider as soon as the view model is created. The fetch
 * therefore survives view re-creation and runs once per picker scope.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.domain.flow.providers.LeserReporterAlbumsProvider
import kotlinx.coroutines.launch

/** The albums to choose from, loaded once when the picker opens. */
class LeserAlbumPickerViewModel(
    private val leserReporterAlbumsProvider: LeserReporterAlbumsProvider
) : ViewModel() {

    /**
     * Stays unset until the fetch ends, then holds its list, which is empty when the endpoint is
     * unset or fails.
     */
    private val _albums = MutableLiveData<List<PhotoAlbum>>()
    val albums: LiveData<List<PhotoAlbum>> = _albums

    init {
        viewModelScope.launch { _albums.value = leserReporterAlbumsProvider.getAlbums() }
    }
}
