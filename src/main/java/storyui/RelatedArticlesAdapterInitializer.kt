package storyui

import app.story2.RelatedArticlesAdListener
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * The feed adapter of the story's related articles list (the navigator's, with the story screen's
 * ad state; an ad that fails to load leaves the list); a tap on a teaser opens it.
 */
class RelatedArticlesAdapterInitializer(private val fragment: StoryDetailsFragment) : () -> BaseFeedListAdapter? {
    override fun invoke(): BaseFeedListAdapter? = fragment.navigator.getFeedListAdapter(
        fragment.adStateManager, fragment, null, RelatedArticlesAdListener(fragment),
        null, null, null, null, null, null, null, null, null
    )
}
