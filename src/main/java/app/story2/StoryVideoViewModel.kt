/*
 * Turns a video click into a one-shot VideoItemModel. On the io dispatcher it fills the stored
 * endpoint template with the metadata id, asks the repository for a placeable video, and then
 * publishes the result on the main dispatcher.
 */
package app.story2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.video.domain.model.VideoItemModel
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import video.PlaceableVideoRepository

class StoryVideoViewModel(
    private val videoRepository: PlaceableVideoRepository,
    private val unityPushApi: UnityPushApi,
    private val appDispatchers: AppDispatchers,
) : ViewModel() {

    val videoItemLiveData = OneShotMutableLiveData<VideoItemModel>()
    val videoItem: LiveData<VideoItemModel> = videoItemLiveData

    fun onVideoClick(
        inlineCallback: (Boolean) -> Unit,
        metadataId: String?,
        isInline: Boolean,
        videoId: String?
    ) {
        CoroutineScope(appDispatchers.io).launch {
            val storyVideoEndpointUrl = unityPushApi.appPreferences.storyUrl
            // The URL is null when either the endpoint or the metadata id is null or empty; for
            // example, the template "a/((metadataId))" with id "42" becomes "a/42".
            val storyVideoUrl = if (storyVideoEndpointUrl.isNullOrEmpty() || metadataId.isNullOrEmpty()) {
                null
            } else {
                storyVideoEndpointUrl.replace("((metadataId))", metadataId)
            }
            // Only a non-null first value from the repository flow makes shouldLoad false; a
            // missing URL, an empty flow or a null first value all give true.
            val shouldLoad =
                storyVideoUrl.isNullOrEmpty() || videoRepository.requestPlaceableVideo(storyVideoUrl).firstOrNull() == null
            // LiveData.value may only be set on the main thread, so the result is handed back to
            // the main dispatcher before it is published.
            CoroutineScope(appDispatchers.main).launch {
                videoItemLiveData.value = VideoItemModel(
                    metadataId = metadataId,
                    videoId = videoId,
                    shouldLoad = shouldLoad,
                    isInline = isInline,
                    callback = inlineCallback
                )
            }
        }
    }
}
