package handlers

import androidx.lifecycle.Observer
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Hides the page's next-page button of a live ticker when the view model says there is no next batch. */
class NextTeaserButtonHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value && fragment.view != null) fragment.binding.webView.hideNextPageButtonIfNoBatch()
    }
}
