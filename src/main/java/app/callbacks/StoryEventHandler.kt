package app.callbacks

import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Shows the story's related articles in the page's related list, when it has a feed adapter. */
class StoryEventHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<List<FeedItem>> {
    override fun onChanged(value: List<FeedItem>) {
        fragment.relatedArticlesAdapter?.submitList(value)
    }
}
