package myview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.myview.channel.MyViewFeedCallbacks
import ch.valneZa.i20Min.base.domain.notify.NotifyFocusListenerDelegate
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.language.domain.FirebaseFlutterFileUpdateUseCase
import slideshow.SlideshowItem

/**
 * The MyView tab's view model: it answers the MyView Flutter feed's callbacks (open an article,
 * rate, refresh, deep links) with events that its screen carries out, tells the feed about the
 * network, and asks for the feed's texts again when the app's strings changed.
 */
class AvatarChooserViewModel(
    private val notifyFocusListenerDelegate: NotifyFocusListenerDelegate,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val unityPushApi: UnityPushApi,
    private val unityStoryRepository: UnityRepository,
    private val appDispatchers: AppDispatchers,
    private val context: Context,
    private val unityRepository: UnityRepository,
    private val config: FirebaseConfigValuesProvider,
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: PreferenceUtils,
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val flutterFileUpdateUseCase: FirebaseFlutterFileUpdateUseCase,
) : ViewModel(), MyViewFeedCallbacks, NotifyFocusListenerDelegate by notifyFocusListenerDelegate {

    private val story = OneShotMutableLiveData<SlideshowItem?>()
    private val deepLinks = OneShotMutableLiveData<String>()
    private val refreshHider = OneShotMutableLiveData<Boolean>()
    private val refreshShower = OneShotMutableLiveData<Boolean>()
    private val dispatch = OneShotMutableLiveData<Boolean>()

    val feedEvents = MyViewFeedEvents()
    val storyEvents: LiveData<SlideshowItem?> get() = story
    val deepLinkEvents: LiveData<String> get() = deepLinks
    val refreshHiderEvents: LiveData<Boolean> get() = refreshHider
    val refreshShowerEvents: LiveData<Boolean> get() = refreshShower
    /** Emits when the feed's texts were updated and its screen should reload them. */
    val dispatchEvents: LiveData<Boolean> get() = dispatch
    val connectivityLiveData: LiveData<Boolean> get() = connectivityListenerDelegate.connectivityLiveData

    fun onResume() {
        flutterFileUpdateUseCase.updateStringsIfRequired { dispatch.postValue(true) }
    }

    /** An article opens as a story and goes into the viewing history; without an id nothing opens. */
    override fun openArticle(article: MyViewItemData) {
        val id = article.id ?: return
        story.postValue(SlideshowItem(id, article.info))
        feedEvents.history.postValue(article)
    }

    override fun openRate(article: MyViewItemData) {
        val id = article.id ?: return
        val type = if (article.isVideo) ContentRatingType.VIDEO else ContentRatingType.ARTICLE
        feedEvents.rating.postValue(NowRateData(id = id, metaDataId = id, contentType = type.type, videoId = id.takeIf { article.isVideo }))
    }

    /** Comments and shares of the feed are offered on the story screen, which [openArticle] opens. */
    override fun openComment(article: MyViewItemData) = openArticle(article)

    override fun openShare(article: MyViewItemData) = openArticle(article)

    /** The feed's category filter: the remote config's MyView categories as name/id pairs. */
    override fun getCategories(function1: Function1<in List<Map<String, String>>, Unit>) {
        val themes = firebaseConfigValuesProvider.myViewConfig?.themes.orEmpty()
        function1(themes.flatMap { theme -> theme.categories.orEmpty().map { mapOf("name" to (theme.name ?: ""), "id" to it) } })
    }

    override fun onSwipeToRefresh() {
        refreshShower.postValue(true)
    }

    override fun openDeepLink(link: String?) {
        if (!link.isNullOrEmpty()) deepLinks.postValue(link)
    }

    override fun onFeedRefreshed() {
        refreshHider.postValue(true)
    }
}
