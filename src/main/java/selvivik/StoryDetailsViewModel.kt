package selvivik

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import remoteconfig.PushPromptManager

/**
 * Activity-scoped state of the story screens: the teaser on screen, snackbar messages, the global
 * UI state, the prompt to show when a story is closed, and the connectivity.
 */
class StoryDetailsViewModel(
    private val preferenceUtils: PreferenceUtils,
    private val pushPromptManager: PushPromptManager,
    val connectivityProvider: ConnectivityListenerDelegate
) : ViewModel() {

    val globalStateEvent = MutableLiveData<MainNavViewModel.GlobalState>()
    val snackBarEvent = MutableLiveData<String>()
    val promptEvent = MutableLiveData<Any>()
    val articleInfo = MutableLiveData<ArticleTeaser?>()

    fun showSnackBar(message: String) {
        snackBarEvent.value = message
    }

    fun storyDetailsClosed() {
        pushPromptManager.promptAfterStory()?.let { promptEvent.value = it }
    }
}
