package handlers

import androidx.lifecycle.Observer
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Hands the next page of the story's embedded slideshow to the page. */
class SlideshowPageHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<EmbeddedSlidesModel> {
    override fun onChanged(value: EmbeddedSlidesModel) {
        fragment.jsObjectOrNull()?.addNewSlideshowItems(value)
    }
}
