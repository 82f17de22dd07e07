package ch.valneza.unity.push.domain

import androidx.lifecycle.Observer
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Shows the story's visitor count on the page, when there are any. */
class StoryStateHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null && value > 0) fragment.jsObjectOrNull()?.showVisitors(value)
    }
}
