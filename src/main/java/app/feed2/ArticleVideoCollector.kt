/*
 * Turns each article emitted by a flow into video state on the shared view model. A null emission
 * posts a connection error and stops there. Otherwise, the article's ids, headings, category,
 * teaser and ad placeholders are copied onto videoElement. A media element is then chosen, stamped
 * with tracking and display flags, and set after the article is posted. pendingPosition grows by
 * one per non-null emission.
 */
package app.feed2

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.VideoAdsPlaceholders
import kotlinx.coroutines.flow.FlowCollector

 class ArticleVideoCollector(private val viewModel:VideoViewModel,private val recommenderVideoAuto:Boolean,private val mainCategoryFullUrlPath:String?,
    private val userTriggered:Boolean,private val videoDurationShown: Boolean?,private val trackingData: TrackingData?) : FlowCollector<UnityArticle?> {

    override suspend fun emit(value: UnityArticle?) {
        if (value == null) {
            (viewModel.showConnectionError as MutableLiveData<Boolean>).postValue(true)
            return
        }
        val unityVideoElements= value?.content?.video?.content?.elements
        viewModel.videoElement.recommenderVideoAuto=recommenderVideoAuto
        // The old id is saved before it is overwritten on the next line, so this step must stay
        // ahead of the id assignment.
        viewModel.videoElement.previousVideoId= viewModel.videoElement.id
        viewModel.videoElement.id = value?.id
        viewModel.videoElement.storyId= value?.id
        viewModel.videoElement.titleHeader= value?.content?.video?.titleHeader
        viewModel.videoElement.mainCategoryName= value?.content?.meta?.mainCategoryName
        viewModel.videoElement.mainCategory= value?.content?.meta?.mainCategory
        viewModel.videoElement.content= value?.content?.meta?.teaser?.default
        viewModel.videoElement.content?.authors= value?.content?.meta?.authors
        viewModel.videoElement.mainCategoryFullUrlPath=mainCategoryFullUrlPath
        // This is built after content is assigned, because the share URL comes from the teaser URL
        // that was just set.
        viewModel.videoElement.adsPlaceholders = VideoAdsPlaceholders(
            urlValue = viewModel.unityFBConfigValuesProvider.getShareUrl(viewModel.videoElement.content?.url),
            adsScope = viewModel.unityPreferenceUtils.appSetAdsScope,
            adsUuid = viewModel.unityPreferenceUtils.appSetAdsUUID)
        viewModel.mainCategoryFullUrlPath=mainCategoryFullUrlPath
        // Without a video element, fall back to an empty media element and load the live stream as web media.
        var mediaElement: MediaElement? =
            value?.getVideoElement(unityVideoElements)
                ?: value?.getLiveStreamElement(unityVideoElements)?.let {
                    // The live-stream element goes to setWebMedia, while this blank MediaElement
                    // still receives the flags set below.
                    MediaElement().also { _ ->
                        viewModel.setWebMedia(it)
                    }
                }
        // This is cleared first, so a media element without a video_id never keeps the previous
        // video's tracking data.
        viewModel.videoElement.trackingData=null
        mediaElement?.video_id?.let {
            viewModel.videoElement.trackingData= trackingData?.copy(videoId = it)
        }
        mediaElement?.videoRecomendedOrder = viewModel.pendingPosition
        mediaElement?.userTriggered = userTriggered
        mediaElement?.videoDurationShown = videoDurationShown
        mediaElement?.community = value?.content?.meta?.clientdata?.community

        (viewModel.article as MutableLiveData<UnityArticle>).postValue(value)
        if (mediaElement != null) viewModel.setMediaElement(mediaElement)
        // A null position counts as 0. The first article gets a null order and sets the counter to
        // 1; the next gets order 1 and sets it to 2. This happens even when no media element was
        // found.
        viewModel.pendingPosition = (viewModel.pendingPosition ?: 0) + 1
    }

}
