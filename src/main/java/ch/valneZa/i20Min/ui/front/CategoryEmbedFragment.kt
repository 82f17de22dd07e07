/*
 * Opens its category through the navigator each time it resumes, unless the nav controller's
 * current destination is a story detail or the web view overlay dialog. Arguments come from
 * newInstance and are read back through navArgs.
 */
package ch.valneZa.i20Min.ui.front

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ch.valneZa.i20Min.R
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneZa.i20Min.nowPlayer.databinding.NowTabFragmentBinding
import app.factory.Navigator
import javax.inject.Inject
import navigation.BaseMainNavFragment
import dagger.Lazy

class CategoryEmbedFragment : BaseMainNavFragment<NowTabFragmentBinding>(NowTabFragmentBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance(categoryItem: CategoryItem) = CategoryEmbedFragment().apply {
            // Packs the item in the bundle shape navArgs expects, so args.categoryItem resolves in
            // onResume.
            arguments = CategoryEmbedFragmentArgs.Builder(categoryItem).build().toBundle()
        }
    }

    private val args: CategoryEmbedFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: Lazy<Navigator>

    private fun isChannelVisibleToUser() : Boolean{
        return if(findNavController().currentBackStackEntry != null){
            hasActiveEntrySingle()
        } else {
            false
        }
    }

    /**
     * True only for the three listed ids; with story_detail on top this gives true and onResume
     * skips opening, and a null destination gives false.
     */
    private fun hasActiveEntrySingle() : Boolean{
        val destination = findNavController().currentBackStackEntry?.destination
        destination?.id?.let {
            return it == R.id.story_detail_parent || it == R.id.story_detail || it == R.id.webView_overlay_dialog_dest
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // only open the category while no story detail or web view overlay is on top
        if (!isChannelVisibleToUser()) {
            navigator.get().openEmbedCategory(args.categoryItem, true)
        }
    }

}
