package storyui

import android.view.View
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Puts back the reader's scroll position when the page's layout changes (e.g. it grows). */
class WebViewLayoutChangeListener(private val fragment: StoryDetailsFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        if (fragment.view != null) fragment.binding.storyMainPanel.restoreLastScrollPosition()
    }
}
