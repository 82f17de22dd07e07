package storyui

import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * The adapter of the related articles list that the story page hands to the screen; null while
 * the page has handed none, or when the list's adapter is no feed adapter.
 */
class RelatedArticlesAdapterInitializer(private val fragment: StoryDetailsFragment) : () -> BaseFeedListAdapter? {
    override fun invoke(): BaseFeedListAdapter? = fragment.relatedArticlesRecyclerView?.adapter as? BaseFeedListAdapter
}
