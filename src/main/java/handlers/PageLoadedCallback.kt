package handlers

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Once the ticker bridge has seen the page load, the progress bar goes. */
class PageLoadedCallback(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (fragment.view != null) fragment.binding.insProgressBar.root.visibility = android.view.View.GONE
    }
}
