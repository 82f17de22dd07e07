package scheduling

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Posted by StoryDetailsCallback kind 2, 300 ms after a story failed to load, before a stored
 * copy's content is opened: leaves the story screen when it has no story to show.
 */
class DelayedRunnable(private val fragment: StoryDetailsFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isInvalidated && fragment.viewModel.articleData.value?.data == null) {
            fragment.activity?.onBackPressed()
        }
    }
}
