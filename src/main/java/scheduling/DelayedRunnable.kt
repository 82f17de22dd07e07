package scheduling

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Written from its one caller (StoryDetailsCallback kind 2, posted 300 ms after a story failed to
 * load, before the story's content is opened elsewhere): leaves the story screen if it is still shown.
 */
class DelayedRunnable(private val fragment: StoryDetailsFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isInvalidated) fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
