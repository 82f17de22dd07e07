package author.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.articles.ArticlesRepository
import author.AuthorInfo
import authormodel.AuthorArticlesPage
import ch.valneza.tmn.data.models.network.AuthorDetails
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.launch
import usecases.AuthorDetailsUseCase
import usecases.AuthorEmailUseCase

/**
 * The author screen's view model: loads the author's details, contact address and articles
 * (loadAuthorData, loadNextPage) and hands them to the screen as live data.
 */
class AuthorDetailsPresenter(
    private val authorDetailsUseCase: AuthorDetailsUseCase,
    private val authorEmailUseCase: AuthorEmailUseCase,
    authorArticleUseCase: ArticlesRepository,
    private val fBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val userSessionInfo: UnityUserSessionInfo
) : ViewModel() {

    val articlesPaginator = AuthorArticlesPaginator(authorArticleUseCase)

    /** The loaded author, as the back end sent it. */
    val authorInfo = MutableLiveData<AuthorDetails?>()

    val authorJobTitle: String?
        get() = authorInfo.value?.jobTitle

    /** The header of the screen: name, picture, biography. */
    val showMessageLiveData = MutableLiveData<AuthorInfo>()

    /** The author's articles loaded so far. */
    val initialArticlesLiveData = MutableLiveData<List<FeedItem>>()

    /** The contact address to write to, sent when the email button is clicked. */
    val onErrorLiveData = MutableLiveData<String?>()

    /** Whether the author can be written to (an address was found). */
    val loadMoreArticlesLiveData = MutableLiveData<Boolean>()

    /** Whether a further page of articles can be loaded. */
    val loadMoreStatusLiveData = MutableLiveData<Boolean>()

    /** Whether the follow button shows: follow-me enabled and the user logged in. */
    val authorLiveData = MutableLiveData<Boolean>()

    /** True when the author could not be loaded; the screen then closes. */
    val loadError = MutableLiveData<Boolean>()
    val onActionEvent: LiveData<Boolean>
        get() = loadError

    private var authorEmail: String? = null

    fun loadInitialData(authorId: String) {
        // Loaded once per view model: a recreated view gets the kept values.
        if (authorInfo.value != null) return
        viewModelScope.launch { loadAuthorData(authorId) }
    }

    fun loadMoreArticles() {
        viewModelScope.launch { loadNextPage() }
    }

    fun onEmailButtonClick() {
        onErrorLiveData.postValue(authorEmail)
    }

    suspend fun getAuthorDetails(authorId: String): Resource<AuthorDetails> = authorDetailsUseCase(authorId)

    suspend fun getAuthorEmail(emailKey: String): Resource<String> = authorEmailUseCase(emailKey)

    fun processAuthorData(details: AuthorDetails) {
        authorInfo.postValue(details)
        showMessageLiveData.postValue(
            AuthorInfo(details.authorName.orEmpty(), details.imageUrl, details.biography, isFollowed = false)
        )
        authorLiveData.postValue(fBConfigValuesProvider.isFollowMeEnabled() && userSessionInfo.isLoggedIn())
    }

    fun processAuthorEmail(email: String?) {
        authorEmail = email
        loadMoreArticlesLiveData.postValue(!email.isNullOrEmpty())
    }

    fun processAuthorArticles(page: AuthorArticlesPage) {
        initialArticlesLiveData.postValue(page.items)
        loadMoreStatusLiveData.postValue(page.canLoadMore)
    }
}
