/*
 * Scrolls the story's main panel to a stored vertical offset, with the horizontal offset at 0.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

final class ScrollToPositionCoroutine(val fragment: StoryDetailsFragment, val scrollY: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends rather than blocks for 500 ms; cancelling the scope during the wait skips
        // the scroll.
        delay(500L)
        (this.fragment.binding as UnitystoryDetailsFragmentBinding).storyMainPanel.scrollTo(0, this.scrollY)
    }
}
