package app.callbacks

import androidx.lifecycle.Observer
import ch.valneza.unitystory.domain.InlineActionBarEvent
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Taps on the story slideshow's inline action bar: open the story's comments, or share it. */
class ActionBarEventHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<InlineActionBarEvent> {
    override fun onChanged(value: InlineActionBarEvent) {
        when (value) {
            is InlineActionBarEvent.OpenComments -> fragment.overlayListener.openStoryComments()
            is InlineActionBarEvent.ShareDialog -> fragment.overlayListener.openShareDialog()
        }
    }
}
