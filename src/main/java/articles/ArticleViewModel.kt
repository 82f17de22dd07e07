package articles

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written from its one caller (StoryDetailsCallback, which marks a story read unless [readStatus]
 * says it already is): the read status of the story screen's article, unread until set.
 */
class ArticleViewModel : ViewModel() {
    val readStatus = ReadStatus(MutableStateFlow<Any>(false))

    class ReadStatus(val flow: MutableStateFlow<Any>)
}
