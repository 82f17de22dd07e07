/*
 * Gives main navigation fragments a typed view binding, the activity-wide MainNavViewModel and a
 * shortcut to navigate with the fragment's NavController.
 */
package navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import selvivik.MainNavViewModel
import app.ui.BaseFragment

abstract class BaseMainNavFragment<B : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) :
    BaseFragment(inflate) {

    /** The screen's binding, of the type its inflater gives. */
    @Suppress("UNCHECKED_CAST")
    val binding: B
        /**
         * The JVM name keeps this getter from clashing with the inherited getBinding().
         */
        @JvmName("getTypedBinding") get() = getBinding() as B

    /**
     * Scoped to the host activity, so every fragment under it shares one instance.
     */
    val mainNavModel: MainNavViewModel by activityViewModels()

    open val mainNavViewModel: MainNavViewModel
        get() = mainNavModel

    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

}
