package app.ui.delegates

import android.view.View
import androidx.navigation.fragment.findNavController
import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneza.unity.ui.base.misc.extensions.hideSoftInput
import app.ui.viewbinding.SearchFragmentBinding
import com.bluebillywig.bbnativeplayersdk.BBNativePlayerView

/**
 * Handles clicks by kind: kind 0 treats the target as a SearchFragment, any other kind as a
 * BBNativePlayerView.
 */
internal class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A target that does not match the type its kind expects throws ClassCastException.
        when (kind) {
            // Hides the keyboard before popping the back stack, leaving this screen.
            0 -> with(target as SearchFragment) {
                (binding as SearchFragmentBinding).sfSearchEditText.hideSoftInput()
                findNavController().popBackStack()
            }
            else -> BBNativePlayerView.h(target as BBNativePlayerView, view)

        }
    }

}
