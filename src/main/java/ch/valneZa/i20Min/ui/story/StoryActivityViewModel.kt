package ch.valneZa.i20Min.ui.story

import androidx.lifecycle.ViewModel
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

/** What the reader did with stories on this device, as the screens report it (shared stories). */
class StoryActivityViewModel(
    private val articleActivityRepository: ArticleActivityRepository
) : ViewModel() {

    /** The story [id] was shared: it is noted, in the background, as shared now. */
    fun shareStory(id: String) {
        articleActivityRepository.onShare(id)
    }
}
