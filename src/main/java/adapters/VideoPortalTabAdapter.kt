/*
 * Builds one VideoChannelFragment for each category item of the inherited pager list.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import ch.valneZa.i20Min.video.ui.VideoChannelFragment
import ch.valneZa.i20Min.video.ui.base.CategoryPagerAdapter
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * The video tab's pager: one channel page per video category.
 */
class VideoPortalTabAdapter(fm: FragmentManager, lifecycle: Lifecycle) : CategoryPagerAdapter(fm, lifecycle) {

    /**
     * The cast assumes every item at a position is a CategoryItem, and fails otherwise.
     */
    override fun createFragment(position: Int): Fragment = VideoChannelFragment.newInstance(items[position] as CategoryItem)
}
