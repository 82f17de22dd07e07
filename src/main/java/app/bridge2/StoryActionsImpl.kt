/*
 * Turns rate, share and comment taps on an item into one-shot LiveData events for a screen to
 * observe. Items without an id are ignored. Rate events are posted at once. Share and comment
 * first build the story URL on an IO coroutine, by putting the item id into the story URL template
 * from the push API preferences, and then post the event with that URL. All events are sent with
 * postValue, so they can be raised from any thread.
 */
package app.bridge2

import androidx.lifecycle.LiveData
import comment.CommentData
import model.ShareData
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitysdk.data.repository.UnityRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoryActionsImpl(
    private val unityPushApi: UnityPushApi,
    private val unityStoryRepository: UnityRepository,
    private val enabled: Boolean,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    appDispatchers: AppDispatchers
) : ProfileActions {

    /**
     * Share and comment URL lookups run on this IO scope, and their results reach observers
     * through postValue.
     */
    private val scope = CoroutineScope(appDispatchers.io)

    internal val openRateLive = OneShotMutableLiveData<NowRateData>()
    override fun getOpenRate(): LiveData<NowRateData> = openRateLive

    internal val openShareLive = OneShotMutableLiveData<ShareData>()
    override fun getOpenShare(): LiveData<ShareData> = openShareLive

    internal val openCommentLive = OneShotMutableLiveData<CommentData>()
    override fun getOpenComment(): LiveData<CommentData> = openCommentLive

    override fun openRate(data: MyViewItemData) {
        data.id?.let {
            // The rating questions need no story address.
            val type = if (data.isVideo) ContentRatingType.VIDEO else ContentRatingType.ARTICLE
            // The one id fills id and metaDataId. videoId is set only for videos: an article with
            // id "123" gets videoId null and the article content type.
            openRateLive.postValue(NowRateData(id = it, metaDataId = it, contentType = type.type, videoId = it.takeIf { data.isVideo }))
        }
    }

    override fun openShare(data: MyViewItemData) {
        data.id?.let {
            openStory(it) { url -> openShareLive.postValue(ShareData(null, shareUrl = url)) }
        }
    }

    override fun openComment(data: MyViewItemData) {
        data.id?.let {
            openStory(it) { url -> openCommentLive.postValue(CommentData(it, url)) }
        }
    }

    /**
     * Every "((metadataId))" in the template is replaced by cmsId, so "story/((metadataId))" with
     * "42" gives "story/42". A null or empty template or id gives null.
     */
    override fun getStoryUrl(urlTemplate: String?, cmsId: String?): String? {
        return if (urlTemplate.isNullOrEmpty() || cmsId.isNullOrEmpty()) {
            null
        } else {
            urlTemplate.replace("((metadataId))", cmsId)
        }
    }

    private fun openStory(id: String, callback: (String?) -> Unit) {
        // The template is read on the calling thread before the launch, and it may be null, in
        // which case the callback receives null.
        val storyUrl = unityPushApi.appPreferences.storyUrl
        // The empty handler swallows any exception from the lookup or the callback, so a failure
        // posts no event and does not crash the app.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            callback(getStoryUrl(storyUrl, id))
        }
    }
}
