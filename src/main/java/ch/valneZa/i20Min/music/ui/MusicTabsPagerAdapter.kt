/*
 * Feeds ViewPager2 pages from a list of category models: a RADIO entry becomes a RadioFragment,
 * and any other category becomes a PodcastsFragment. getPageTitle reads the titles from the same
 * list. setItems swaps the contents without notifying observers, so MusicNewFragment fills the
 * list just before attaching the adapter.
 */
package ch.valneZa.i20Min.music.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ch.valneZa.i20Min.music.domain.model.MusicCategoryModel
import ch.valneZa.i20Min.music.misc.enums.MusicCategory
import ch.valneZa.i20Min.music.ui.podcasts.PodcastsFragment
import ch.valneZa.i20Min.music.ui.radio.RadioFragment

class MusicTabsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private val items: MutableList<MusicCategoryModel> = ArrayList()

    fun setItems(items: List<MusicCategoryModel>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun createFragment(position: Int): Fragment {
        return when (items[position].category) {
            MusicCategory.RADIO -> RadioFragment()
            else -> PodcastsFragment()
        }
    }

    /**
     * The page count follows the last setItems call and is zero until the first one.
     */
    override fun getItemCount(): Int = items.size

    fun getPageTitle(position: Int): CharSequence {
        return items[position].title
    }
}
