/*
 * Shows a placeholder music tab whose only job is to display the title it was created with.
 * newInstance stores that title in the arguments bundle under TITLE, and onViewCreated reads it
 * back once the view exists.
 */
package ch.valneZa.i20Min.music.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ch.valneZa.i20Min.base.BaseFragment
import ch.valneZa.i20Min.music.R
import ch.valneZa.i20Min.music.databinding.FragmentEmptyMusicBinding

/**
 * Placeholder fragment for a music tab that only shows the title passed in its arguments.
 */
class EmptyMusicTabFragment : BaseFragment(FragmentEmptyMusicBinding::inflate) {

    companion object {
        const val TITLE = "title"

        @JvmStatic
        fun newInstance(title: String): EmptyMusicTabFragment =
            EmptyMusicTabFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view is looked up in the hosting activity, not in this fragment's layout; if
        // no such view is found, the safe call skips the update.
        requireActivity().findViewById<TextView>(R.id.title)?.apply {
            // A missing arguments bundle or title sets the text to null.
            text = arguments?.getString(TITLE)
        }
    }

    fun getLayoutId() = R.layout.fragment_empty_music
}
