package ch.valneza.unity.push.domain

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** After the fullscreen ad of the story's first back press, the back press goes on. */
class AdDisplayCallback(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
