package storyui

import ch.valneza.unitystory.navigation.OpenSlideShowListener
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Opens the story's slideshow when the page or its comments ask for it. */
class StoryOpenSlideShowListener(private val fragment: StoryDetailsFragment) : OpenSlideShowListener {
    override fun openSlideShow() {
        if (fragment.isAdded) fragment.storyWebCallback.openSlideShow()
    }
}
