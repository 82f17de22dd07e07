package ch.valneza.unity.leserreporter.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.domain.flow.model.LeserProfileInfo
import ch.valneza.unity.leserreporter.domain.flow.providers.LeserReporterAlbumsProvider
import ch.valneza.unity.leserreporter.domain.preference.LeserReporterPreferences
import ch.valneza.unity.leserreporter.domain.upload.LeserMediaUploadUseCase
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.leserreporter.model.UploadsCounterModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.repository.util.Resource
import dagger.Lazy
import kotlinx.coroutines.launch

/**
 * The reader report being put together over the flow's steps (files, description, albums,
 * personal information), shared by the activity and the steps; and the sending of finished
 * reports, whose progress the activity shows.
 */
class LeserReporterViewModel(
    private val leserReporterPreferences: LeserReporterPreferences,
    private val leserMediaUploadUseCase: LeserMediaUploadUseCase,
    private val unityTrackingManager: UnityTrackingManager,
    private val leserReporterAlbumsProvider: LeserReporterAlbumsProvider,
    private val unityTargetConfig: UnityTargetConfig,
    private val unityLocationWrapper: UnityLocationWrapper,
    private val trackMeta: Lazy<*>
) : ViewModel() {

    private val _uploadDescription = MutableLiveData("")
    val uploadDescription: LiveData<String> = _uploadDescription

    private val _uploadingToAlbums = MutableLiveData<List<PhotoAlbum>>(emptyList())
    val uploadingToAlbums: LiveData<List<PhotoAlbum>> = _uploadingToAlbums

    private val _uploadItems = MutableLiveData<List<UploadModel>>(emptyList())
    val uploadItems: LiveData<List<UploadModel>> = _uploadItems

    private val _profileInfo = MutableLiveData(leserReporterPreferences.profileInfo)
    val profileInfo: LiveData<LeserProfileInfo> = _profileInfo

    private val _uploadsCounter = MutableLiveData(UploadsCounterModel(0, 0, Resource.Status.SUCCESS))
    val uploadsCounter: LiveData<UploadsCounterModel> = _uploadsCounter

    fun setDescription(description: String) {
        if (_uploadDescription.value != description) _uploadDescription.value = description
    }

    fun addUploadItem(item: UploadModel) {
        _uploadItems.value = _uploadItems.value.orEmpty() + item
    }

    fun removeUploadItem(item: UploadModel) {
        _uploadItems.value = _uploadItems.value.orEmpty() - item
    }

    /** Starts a report with the albums the back end marks as default. */
    fun loadDefaultAlbums() {
        viewModelScope.launch {
            val defaults = leserReporterAlbumsProvider.getAlbums().filter { it.isDefault }
            _uploadingToAlbums.value = (defaults + _uploadingToAlbums.value.orEmpty()).distinctBy { it.id }
        }
    }

    fun addAlbumToUpload(album: PhotoAlbum) {
        val albums = _uploadingToAlbums.value.orEmpty()
        if (albums.none { it.id == album.id }) _uploadingToAlbums.value = albums + album
    }

    fun removeAlbumToUpload(album: PhotoAlbum) {
        _uploadingToAlbums.value = _uploadingToAlbums.value.orEmpty().filter { it.id != album.id }
    }

    /** Keeps only the default albums, so a later report doesn't inherit this one's choice. */
    fun clearNotDefaultAlbums() {
        _uploadingToAlbums.value = _uploadingToAlbums.value.orEmpty().filter { it.isDefault }
    }

    fun setProfileInfo(profileInfo: LeserProfileInfo) {
        leserReporterPreferences.profileInfo = profileInfo
        _profileInfo.value = profileInfo
    }

    /**
     * Sends the report (only one with a description, some file and complete personal information)
     * and starts the next one empty. Progress: the files still to send and the percent done; an
     * error status when it didn't arrive. False when the report is not complete.
     */
    fun sendReport(): Boolean {
        val description = _uploadDescription.value.orEmpty()
        val files = _uploadItems.value.orEmpty()
        val profile = _profileInfo.value ?: LeserProfileInfo()
        if (description.isBlank() || files.isEmpty() || !profile.isComplete) return false
        val location = unityLocationWrapper.lastKnownLocation?.takeIf { profile.shareLocation }
        val report = LeserMediaUploadUseCase.Report(
            description = description,
            albumIds = _uploadingToAlbums.value.orEmpty().map { it.id },
            profile = profile,
            latitude = location?.latitude,
            longitude = location?.longitude
        )
        _uploadsCounter.value = UploadsCounterModel(files.size, 0, Resource.Status.LOADING)
        viewModelScope.launch {
            val success = leserMediaUploadUseCase.upload(report, files) { sent ->
                _uploadsCounter.postValue(UploadsCounterModel(files.size - sent, sent * 100 / (files.size + 1), Resource.Status.LOADING))
            }
            _uploadsCounter.value = UploadsCounterModel(0, if (success) 100 else 0, if (success) Resource.Status.SUCCESS else Resource.Status.ERROR)
        }
        _uploadDescription.value = ""
        _uploadItems.value = emptyList()
        clearNotDefaultAlbums()
        return true
    }
}
