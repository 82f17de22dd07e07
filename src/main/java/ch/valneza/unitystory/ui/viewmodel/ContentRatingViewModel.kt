/*
 * Holds the thumbs-up/down ratings for one piece of content and exposes them as LiveData. Callers
 * first set the content type and tracking context, then pass a metadata id, which starts loading
 * ratings from the repository using the remotely configured URL and a nanoID. A vote runs the use
 * case and reloads the ratings through the same metadata-id path. It then reports the vote to the
 * interaction tracker and, as a "1" or "0" value, to the story-vote tracker. All shared state
 * lives in mutable properties, and the tracking calls read them at the moment they run.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase
import ch.valneza.unitystory.ui.rating.ContentRatingViewStyleModel
import kotlinx.coroutines.launch
import dagger.Lazy

/**
 * Connectivity members are forwarded to the injected delegate through Kotlin interface delegation.
 * Both trackers are wrapped in dagger Lazy, so each is created on its first get() and reused
 * afterwards.
 */
class ContentRatingViewModel(
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val articleRatingRepository: ContentRatingRepository,
    private val nanoIDUtils: NanoIDUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val contentRatingUseCase: ContentRatingUseCase,
    private val unityTrackingManager: Lazy<UnityTrackingManager>,
    private val unityBrivetroManager: Lazy<UnityBrivetroManager>
) : ViewModel(), ConnectivityListenerDelegate by connectivityListenerDelegate {

    /**
     * Set only through setMetaDataId. It is reused as the reload key after each vote and as the
     * page id in every tracking call, so it stays null until that setter runs.
     */
    private var _metaDataId: String? = null

    private val _ratingData = MutableLiveData<List<ContentRating>>()
    val ratingData: LiveData<List<ContentRating>>
        get() = _ratingData

    var contentRatingStyleModel: ContentRatingViewStyleModel? = null

    var unityArticle: UnityArticle? = null
    var teaser: ArticleTeaser? = null
    var channel: String? = null
    var channelUnity: String? = null
    /**
     * Read both when ratings are fetched and when tracking, so setContentType must run before
     * setMetaDataId for the fetch to use the intended type. A value equal to the VIDEO type marks
     * story votes as video.
     */
    var contentType: String = ContentRatingType.ARTICLE.type
        private set
    var videoId: String? = null
    var positionPage: String? = null
        private set
    private var storyTrackModel: UnityStoryTrackModel? = null

    fun setStoryTrackModel(storyTrackModel: UnityStoryTrackModel?) {
        this.storyTrackModel = storyTrackModel
    }
    var contentTitle: String? = null
        private set

    fun setContentType(contentType: String) {
        this.contentType = contentType
    }

    fun setContentTitle(contentTitle: String?) {
        this.contentTitle = contentTitle
    }

    fun setPositionPage(positionPage: String?) {
        this.positionPage = positionPage
    }

    /**
     * Overwrites six tracking fields at once. An omitted optional argument resets its field to
     * null rather than keeping the old value.
     */
    fun setTrackingData(
        article: UnityArticle? = null,
        channel: String? = null,
        videoId: String? = null,
        positionPage: String?,
        channelUnity: String? = null,
        teaser: ArticleTeaser? = null
    ) {
        this.unityArticle = article
        this.teaser = teaser
        this.channel = channel
        this.videoId = videoId
        this.positionPage = positionPage
        this.channelUnity = channelUnity
    }

    /**
     * The value string is passed as given ("1" for up, "0" for down). The boolean is true only
     * when contentType matches the VIDEO type.
     */
    private fun trackStoryVote(contentRating: ContentRating, value: String) {
        unityBrivetroManager.get().trackStoryVote(
            TDAStoryVoteModel(
                _metaDataId,
                value,
                contentRating.label,
                contentRating.questionId,
                contentRating.id,
                positionPage
            ),
            contentType == ContentRatingType.VIDEO.type
        )
    }

    /**
     * A null id is stored but starts no load. Each non-null call launches a new collection in
     * viewModelScope, and every list the flow emits replaces ratingData's value. A missing URL is
     * passed as an empty string.
     */
    fun setMetaDataId(id: String?) {
        _metaDataId = id
        id?.let {
            viewModelScope.launch {
                articleRatingRepository.getContentRatings(
                    unityFBConfigValuesProvider.contentRatingUrls.getUrl ?: "",
                    nanoIDUtils.nanoID,
                    it,
                    contentType
                ).collect { ratings ->
                    _ratingData.value = ratings
                }
            }
        }
    }

    /**
     * Only an explicit false returns early; a hasVoted of true or null goes ahead with the vote.
     */
    fun voteThumpsDown(contentRating: ContentRating) {
        // Already voted down
        if (contentRating.hasVoted == false) return
        viewModelScope.launch {
            contentRatingUseCase.thumbsDown(
                unityFBConfigValuesProvider.contentRatingUrls,
                nanoIDUtils.nanoID,
                contentRating
            )
            // Runs after the use case call completes in the same coroutine, so the reload follows
            // the vote. With a null _metaDataId nothing is reloaded.
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                "unlike",
                unityArticle,
                target = "rating",
                objectVal = contentRating,
                channel = channel,
                pageId = _metaDataId,
                videoId = videoId,
                contentType = contentType,
                channelUnity = this@ContentRatingViewModel.channelUnity
            )

            trackStoryVote(contentRating, "0")
        }
    }

    /**
     * Only an explicit true returns early; a hasVoted of false or null goes ahead with the vote.
     */
    fun voteThumpsUp(contentRating: ContentRating) {
        // Already voted up
        if (contentRating.hasVoted == true) return
        viewModelScope.launch {
            contentRatingUseCase.thumbsUp(
                unityFBConfigValuesProvider.contentRatingUrls,
                nanoIDUtils.nanoID,
                contentRating
            )
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                "like",
                unityArticle,
                target = "rating",
                objectVal = contentRating,
                channel = channel,
                pageId = _metaDataId,
                videoId = videoId,
                contentType = contentType,
                channelUnity = this@ContentRatingViewModel.channelUnity
            )

            trackStoryVote(contentRating, "1")

        }
    }

    /**
     * Unlike the vote calls, this passes the teaser and uses the "rating_overlay" target. It runs
     * directly on the caller's thread without launching a coroutine.
     */
    fun trackOverlayClose() {
        unityTrackingManager.get().trackArticleInteraction(
            "close",
            unityArticle,
            teaser,
            "rating_overlay",
            channel = channel,
            pageId = _metaDataId,
            videoId = videoId,
            contentType = contentType,
            channelUnity = channelUnity
        )
    }
}
