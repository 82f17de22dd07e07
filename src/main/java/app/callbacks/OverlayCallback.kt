package app.callbacks

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Keeps a callback of the story's overlays, run on each navigation (see StoryDestinationListener). */
class OverlayCallback(private val fragment: StoryDetailsFragment, private val kind: Int) : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) {
        fragment.trackedItems.add(callback)
    }
}
