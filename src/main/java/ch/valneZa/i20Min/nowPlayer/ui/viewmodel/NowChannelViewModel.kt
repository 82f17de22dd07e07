/*
 * Backs a paged video feed screen. Each loading-parameters value from the article loading
 * controller starts a fresh coroutine job that streams the feed for those parameters and the
 * current feedUrl. getFullList merges that stream with item updates from comment, rate and share
 * results and from failed ads: it flags the matching items and drops ad items whose uid failed.
 * The merged list is kept in feedItems, which updateCurrentPage reads to build the page counter
 * and title. onScroll maps a restored id to a list position, while ad play, pause and resume
 * requests and focus notifications are passed on as LiveData.
 */
package ch.valneZa.i20Min.nowPlayer.ui.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ch.valneZa.i20Min.base.config.BaseAppConfig
import ch.valneZa.i20Min.base.domain.notify.NotifyFocusListenerDelegate
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageCounter
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.domain.model.NowAdItem
import ch.valneZa.i20Min.nowPlayer.domain.model.NowItemUpdate
import ch.valneZa.i20Min.nowPlayer.domain.usecase.NewPlayerFeedUseCase
import ch.valneZa.i20Min.nowPlayer.domain.usecase.NowCommunityUseCase
import ch.valneZa.i20Min.nowPlayer.ui.base.BasePaginationArticleListViewModel
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class NowChannelViewModel @Inject constructor(
    articleLoadingController: ArticleLoadingController,
    private val dataUseCase: NewPlayerFeedUseCase,
    private val notifyFocusListenerDelegate: NotifyFocusListenerDelegate,
    fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val communityRepository: NowCommunityUseCase,
) :
    BasePaginationArticleListViewModel(articleLoadingController), NotifyFocusListenerDelegate {

    /**
     * Read each time a new feed is requested, so it must be set before the controller emits the
     * parameters it should apply to.
     */
    var feedUrl: String? = null
    /**
     * Null until the first feed emission; updateCurrentPage treats null as an empty list.
     */
    private var feedItems: List<NewPlayerFeedItem>? = null

    /**
     * True only for the first call to init, which posts it to onIntro and then clears it.
     */
    private var isFirstInit = true

    /**
     * Starts from the remote video config and is null when that config or its logo is absent.
     */
    private val _sponsorImage: MutableLiveData<String?> = MutableLiveData<String?>().also {
        it.value = fbConfigValuesProvider.videoConfig?.nowSponsorLogo
    }
    val sponsorImage: LiveData<String?>
        get() = _sponsorImage

    private val _currentPage = MutableLiveData<NewPageCounter>()
    val currentPage: LiveData<NewPageCounter>
        get() = _currentPage

    init {
        // Formats today's date; non-German apps get a capitalised first letter
        val currentDate = MutableLiveData<String>()
        var result = SimpleDateFormat(
            if (BaseAppConfig.isDeApp) "EEEE, dd. MMMM" else "EEEE d MMMM",
            BaseAppConfig.locale
        ).format(Date())
        if (!BaseAppConfig.isDeApp) {
            result = result.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
        currentDate.postValue(result)
        communityRepository.deleteOld()
    }


    private val seenItems = ArrayList<Any?>()

    private val categoryId = MutableLiveData<String?>()

    val onViewGetFocus: LiveData<String> = notifyLostLiveData
    val onSharedAction: LiveData<String> = notifyActionLiveDate
    private val itemUpdates = MutableLiveData<NowItemUpdate>()

    /**
     * Each parameters value cancels the previous job so its feed stops being collected, then
     * builds a new liveData on the main dispatcher under a fresh SupervisorJob.
     */
    private val categoryFeedData = articleLoadingController
        .categoryItemData
        .map { parameters ->
            job.cancel() // Cancel old operations
            job = SupervisorJob()
            val coroutineContext: CoroutineContext =
                CoroutineScope(job + Dispatchers.Main.immediate).coroutineContext

            return@map liveData<Resource<List<NewPlayerFeedItem>>>(coroutineContext) {
                getData(parameters, coroutineContext)
            }
        }

    /**
     * switchMap drops the previous inner LiveData, so observers only ever see the feed for the
     * latest parameters.
     */
    private val feedData = categoryFeedData.switchMap { it }

    /**
     * Emits the Now feed for the given parameters and the current feedUrl.
     */
    private suspend fun LiveDataScope<Resource<List<NewPlayerFeedItem>>>.getData(
        parameters: ArticlesLoadingParameters,
        coroutineContext: CoroutineContext
    ) {
        // The flow is turned into LiveData on the same context, so cancelling job on the next
        // parameters change also stops this collection.
        emitSource(dataUseCase.getFeed(parameters, feedUrl).asLiveData(coroutineContext))
    }

    /**
     * Every call builds a new MediatorLiveData with its own subscriptions, so callers should
     * observe one returned instance rather than calling this repeatedly.
     */
    fun getFullList(): LiveData<Resource<List<NewPlayerFeedItem>>> {
        val feedResource = feedData.map {
            // Stored straight away so the page counter works even before any item update arrives.
            feedItems = it.data
            return@map Resource(it.status, it.data, it.error)
        }
        // Mutates items in place. For example, an update for article "a" with isShared "1" sets
        // isShared and updated on item "a" and clears updated on every other feed item; any value
        // other than "1", including null, gives false.
        val combine = { resource: Resource<List<NewPlayerFeedItem>>?, update: NowItemUpdate? ->
            val updatedNowCommunityDTO = update?.community

            if (updatedNowCommunityDTO != null) {
                resource?.data?.forEach {
                    if (it is NewPageFeedItem) {
                        it.updated = false
                    }
                    if (it is NewPageFeedItem && it.id == updatedNowCommunityDTO.articleId) {
                        it.isShared = updatedNowCommunityDTO.isShared?.toIntOrNull() == 1
                        it.isCommented = updatedNowCommunityDTO.isCommented?.toIntOrNull() == 1
                        it.isRated = updatedNowCommunityDTO.isRated?.toIntOrNull() == 1
                        it.updated = true
                    }
                }
            }

            val uidToRemove = update?.uidToRemove;

            if (!uidToRemove.isNullOrEmpty() && !(uidsToRemove.contains(uidToRemove))) {
                uidsToRemove.add(uidToRemove)
            }

            uidsToRemove.forEach { uidToRemove ->
                var item = resource?.data?.firstOrNull {
                    it is NowAdItem && it.id == uidToRemove
                }

                if (item != null) {
                    (resource?.data as? MutableList)?.remove(item)
                }
            }
            resource?.data?.let { feedItems = it }

            resource
        }

        // Recombines the feed whenever the feed or an item update changes
        val fullList = MediatorLiveData<Resource<List<NewPlayerFeedItem>>>()
        // Both sources recompute from the current value of each, so the last update is reapplied
        // to every new feed emission, not only once.
        fullList.addSource(feedResource) {
            fullList.value = combine(feedResource.value, itemUpdates.value)
        }
        fullList.addSource(itemUpdates) {
            fullList.value = combine(feedResource.value, itemUpdates.value)
        }
        return fullList
    }

    /**
     * Holds every failed ad uid for the life of the view model; synchronized because the sorted
     * set itself is not.
     */
    private val uidsToRemove =
        Collections.synchronizedSet(sortedSetOf<String>());



    /**
     * Resets the seen items on each init; onIntro fires true only the first time.
     */
    fun init(excludeNoRelated: Boolean) {
        onIntro.postValue(isFirstInit)
        isFirstInit = false
        seenItems.clear()

    }

     fun loadData() {
        reloadFeedIfNeed()
    }

    val onIntro = OneShotMutableLiveData<Boolean>()



    /**
     * Forwards the ad uid to a one-shot stream for the view to start playback.
     */
    fun onLoadAd(uid: String) {
        onPlayAd.postValue(uid)
    }

    private val _onItemUpdated = MutableLiveData<Int>()
    val onItemUpdated: LiveData<Int>
        get() = _onItemUpdated

    fun onResumeAd(uid: String) {
        onResumeAd.postValue(uid)
    }





    fun oPauseAd(uid: String) {
        onPauseAd.postValue(uid)
    }

    val onPlayAd = OneShotMutableLiveData<String>()
    val onResumeAd = OneShotMutableLiveData<String>()
    val onPauseAd = OneShotMutableLiveData<String>()

    fun onAdFailedToLoad(uid: String	) {
        // Skips the post when the latest update already removes this uid, avoiding a redundant
        // recombination.
        if(itemUpdates.value?.uidToRemove != uid) {
            postItemUpdate(NowItemUpdate(uidToRemove = uid))
        }
    }

    private fun postItemUpdate(update: NowItemUpdate) {
        // Posting to the main looper lets callers on any thread set the value, which is delivered
        // on a later loop iteration.
        Handler(Looper.getMainLooper()).post { itemUpdates.value = update }
    }

    override val notifyLostLiveData: LiveData<String>
        get() = notifyFocusListenerDelegate.notifyLostLiveData

    override val notifyRequestLiveData: LiveData<String>
        get() = notifyFocusListenerDelegate.notifyRequestLiveData

    override val notifyActionLiveDate: LiveData<String>
        get() = notifyFocusListenerDelegate.notifyActionLiveDate

    fun onRestoreInstanceState(id: String?) {
        categoryId.value = id
    }

    /**
     * page is one-based. With items [video, ad, video, video] and page 3, the loop counts two
     * videos and stops at index 2, giving "2" of "3" and the title of item 3. A page of zero or
     * less, or past the end, never hits the break, so every video is counted.
     */
    fun updateCurrentPage(page: Int) {
        val videosTotal: String
        val videosCurrent: String

        // Videos without ads up to the current page; all of them when the page is not positive
        val listSizeWithoutAds = (feedItems?.let { items ->
            var count = 0
            for ((i, item) in items.withIndex()) {
                if (item is NewPageFeedItem && !item.isAds) {
                    count++
                }
                if (i + 1 == page) {
                    break
                }
            }
            count
        } ?: 0).toString()
        val videosTotalLocal = (feedItems?.count { it is NewPageFeedItem && !it.isAds } ?: 0).toString()

        videosTotal = videosTotalLocal
        videosCurrent = listSizeWithoutAds

        // The title is empty when the item at that position is not a NewPageFeedItem, such as an
        // ad, or when any part of the path is null.
        val title = (feedItems?.getOrNull((page - 1).coerceAtLeast(0)) as? NewPageFeedItem)?.videoArticle?.content?.meta?.teaser?.default?.title ?: ""

        _currentPage.postValue(NewPageCounter(videosCurrent, videosTotal, title))
    }

    /**
     * Recomputed when the parameters or the restored id change, but it reads the feed's value at
     * that moment, so an id set before loading finishes gives position 0.
     */
    val onScroll: LiveData<Int> = categoryFeedData.switchMap { data ->
        categoryId.map { id ->
            // Position of the restored item in the loaded feed, the top if it is absent
            val position = data.value?.data?.indexOfFirst { it is NewPageFeedItem && it.id == id } ?: -1
            if (position >= 0) position else 0
        }
    }

    /**
     * A null id is ignored; the repository's result becomes an item update that flags the matching
     * article in the merged list.
     */
    fun onCommentCallback(id: String?) {
        id?.let {
            communityRepository.comment(it) {
                // The update is posted to the main thread because the callback may arrive off it.
                postItemUpdate(NowItemUpdate(community = it))
            }
        }
    }

    /**
     * Same flow as onCommentCallback, with the rate result sent through itemUpdates.
     */
    fun onRateCallback(id: String?) {
        id?.let {
            communityRepository.rate(it) {
                postItemUpdate(NowItemUpdate(community = it))
            }
        }
    }

    /**
     * Same flow as onCommentCallback, with the share result sent through itemUpdates.
     */
    fun onShareCallback(id: String?) {
        id?.let {
            communityRepository.share(it) {
                postItemUpdate(NowItemUpdate(community = it))
            }
        }
    }

    companion object {

    }
}
