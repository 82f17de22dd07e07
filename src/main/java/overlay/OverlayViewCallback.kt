package overlay

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The layout of an ad over the story page: the lifestyle ad cell in lifestyle stories. */
class OverlayViewCallback(private val fragment: StoryDetailsFragment, private val kind: Int) : (String?) -> Int {
    override fun invoke(cellType: String?): Int =
        if (fragment.isLifestyle()) R.layout.item_lifestyle_ad_view else R.layout.item_ad_view
}
