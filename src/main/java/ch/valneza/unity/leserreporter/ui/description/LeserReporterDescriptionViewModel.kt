package ch.valneza.unity.leserreporter.ui.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum

/** The album row of the description step: the chosen albums, then the add tile; empty without albums. */
class LeserReporterDescriptionViewModel : ViewModel() {

    private val _recViewItems = MutableLiveData<List<LeserReporterDescriptionListItem>>()
    val recViewItems: LiveData<List<LeserReporterDescriptionListItem>> = _recViewItems

    fun prepareItems(albums: List<PhotoAlbum>?) {
        val chosen = albums.orEmpty().map { LoadToAlbumItem(it) }
        _recViewItems.value = if (chosen.isEmpty()) emptyList() else chosen + AddAlbumItem
    }
}
