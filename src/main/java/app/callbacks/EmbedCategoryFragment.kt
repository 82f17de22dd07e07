/*
 * Reads a serialized category item from the fragment arguments and, on each resume, asks the host
 * activity's navigator to open it as an embedded category; newInstance stores the item under the
 * key onResume reads.
 */
package app.callbacks

import android.os.Bundle
import ch.valneZa.i20Min.video.R
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitysdk.data.model.CategoryItem
import app.ui.AppNavigationProvider2
import androidx.fragment.app.Fragment

class EmbedCategoryFragment : Fragment(R.layout.video_embed_fragment) {

    fun getLayoutId() = R.layout.video_embed_fragment

    override fun onResume() {
        super.onResume()
        // A missing or differently typed argument gives null, so nothing opens; a valid item is
        // reopened on every resume.
        val item = arguments?.getSerializable("categoryItem") as? CategoryItem
        item?.let { (context?.getActivity() as? AppNavigationProvider2)?.provideBaseAppNavigator()?.openEmbedCategory(it, true) }
    }

    companion object {
        @JvmStatic
        fun newInstance(categoryItem: CategoryItem) = EmbedCategoryFragment().apply {
            arguments = Bundle().apply {
                putSerializable("categoryItem", categoryItem)
            }
        }
    }
}
