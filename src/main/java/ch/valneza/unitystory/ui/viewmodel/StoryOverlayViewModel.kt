package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate

/**
 * What the overlays of the open story show, shared by the activity's story screens: the story's
 * community status (counts, the user's votes, shares and comments), its id and titles, and
 * whether the device is online.
 */
class StoryOverlayViewModel(
    connectivityListenerDelegate: ConnectivityListenerDelegate
) : ViewModel(), ConnectivityListenerDelegate by connectivityListenerDelegate {

    /** The open story's id, title and subtitle. */
    data class StoryDetail(val id: String?, val title: String?, val subTitle: String?)

    private val _communityStatus = MediatorLiveData<StoryCommunityStatus>()
    val communityStatus: LiveData<StoryCommunityStatus> get() = _communityStatus
    private var communitySource: LiveData<StoryCommunityStatus>? = null

    private val _storyDetail = MutableLiveData<StoryDetail>()
    val storyDetail: LiveData<StoryDetail> get() = _storyDetail

    /** Follows [source] from now on, in place of the story followed before. */
    fun setCommunityStatus(source: LiveData<StoryCommunityStatus>) {
        communitySource?.let { _communityStatus.removeSource(it) }
        communitySource = source
        _communityStatus.addSource(source) { _communityStatus.value = it }
    }

    fun setStoryDetail(id: String?, title: String?, subTitle: String?) {
        _storyDetail.value = StoryDetail(id, title, subTitle)
    }
}
