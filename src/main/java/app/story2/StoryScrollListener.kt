/*
 * Forwards swipe-back scroll deltas to the fragment's callback, its JS object and the immersive
 * iframe listener.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding
import ch.valneza.unitystory.misc.widget.SwipeBackLayout
import app.feed2.NavigationBarView

class StoryScrollListener(val fragment: StoryDetailsFragment): SwipeBackLayout.OnScrollListener {
    override fun onScroll(dx: Int, dy: Int) {
        val parent = fragment.activity
        // Stays null unless the activity implements NavigationBarView.
        val immersive = parent.let { it as? NavigationBarView }

        fragment.contentScrollCallback?.invoke(dx, dy)
        with(fragment) {
            jsObjectOrNull()?.onScroll(dy)
            // dy acts as the offset: a positive value drives iframe snapping, and zero resets the
            // overlays.
            immersiveIframeListener.onScroll(dy, binding.storyMainPanel, binding.parentPanel, immersive)
        }
    }
}
