package articles

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The read status of the story screen's article, unread until set: StoryDetailsCallback marks a
 * story read unless [readStatus] says it already is.
 */
class ArticleViewModel : ViewModel() {
    val readStatus = ReadStatus(MutableStateFlow<Any>(false))

    class ReadStatus(val flow: MutableStateFlow<Any>)
}
