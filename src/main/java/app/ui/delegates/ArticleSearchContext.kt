package app.ui.delegates

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchWrapper
import ch.valneza.unitysdk.data.repository.util.Listing
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tda.TdaTrackingManager
import tracking.ContentTracker

/**
 * The search screen's view model: each search term gives a new paged listing of articles, whose
 * pages and loading state the screen observes; terms that stay unchanged for 10 s are tracked.
 */
class ArticleSearchContext(
    val articlesRepository: SearchRepository,
    private val preferenceUtils: PreferenceUtils,
    val config: FirebaseConfigValuesProvider,
    private val trackingManager: UnityTrackingManager,
    val searchTracker: TdaTrackingManager,
    private val trackMeta: ContentTracker
) : ViewModel() {
    /**
     * Set by the screen: the lifestyle screen shows lifestyle articles first.
     */
    var isLifestyleStyle: Boolean = false

    val lifeStyleSortEnabled: Boolean
        get() = isLifestyleStyle

    /**
     * True from a new search until its first loading state reaches the screen.
     */
    var searchPending: Boolean = false

    val wrapper: SearchWrapper = ImageUrlSearchWrapper(this, LifeStyleSortWrapper())

    private val searchTerm = MutableLiveData<String?>()

    /**
     * The terms as they are searched, for the debounced search tracking.
     */
    val tracking = MutableStateFlow<String?>(null)

    private val listing: LiveData<Listing<FeedItem>> = searchTerm.map { search(it) }

    val searchList: LiveData<PagedList<FeedItem>> = listing.switchMap(PagedListMapper(this))

    val searchState: LiveData<NetworkState> = listing.switchMap(NetworkStateMapper())

    init {
        viewModelScope.launch { trackDebounced() }
    }

    /**
     * A listing of the articles found for the term, 20 a page. The term fills the configured search
     * URL; without a term or a configured URL the listing searches nothing.
     */
    private fun search(term: String?): Listing<FeedItem> {
        val url = if (!term.isNullOrEmpty()) {
            config.articlesSearchUrl?.replace("{tenantId}", config.tenantId.toString())?.replace("{searchTerm}", Uri.encode(term))
        } else {
            null
        }
        return articlesRepository.searchArticles(url, 20, wrapper)
    }

    /** Retries the failed page load of the current search, if there is one. */
    fun retry() {
        listing.value?.retry?.invoke()
    }

    fun hasNoQuery(): Boolean = searchTerm.value.isNullOrEmpty()

    fun showSearchResults(term: String?) {
        searchTerm.value = term
        tracking.value = term
    }
}
