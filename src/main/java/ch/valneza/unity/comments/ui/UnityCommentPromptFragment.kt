/*
 * Shows a dialog without a title that holds a message and a close label, reusing the post-comment
 * layout with its progress bar hidden and its message area shown. The message travels in the
 * fragment arguments from newInstance to onViewCreated. The companion show builds the fragment and
 * adds it under TAG, and the overridden show skips adding it when a fragment with TAG is already
 * present.
 */
package ch.valneza.unity.comments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ch.valneza.unity.comments.databinding.ActivityPostCommentBinding
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitystory.R

class UnityCommentPromptFragment : DialogFragment() {
    private var _binding: ActivityPostCommentBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "UnityCommentPromptFragment"
        const val MESSAGE = "message"

        fun newInstance(message: String): UnityCommentPromptFragment {
            val fragment = UnityCommentPromptFragment()
            val args = Bundle()
            args.putString(MESSAGE, message)
            // Keeping the message in arguments lets it survive when the system recreates the
            // fragment.
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns the new fragment even when it was not added because one with TAG was already
         * present.
         */
        fun show(
            fragmentManager: FragmentManager,
            message: String
        ): UnityCommentPromptFragment {
            val fragment = newInstance(message)
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BlueTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityPostCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.insProgressBar.beGone()
        binding.messageContainer.beVisible()
        arguments?.let { bundle ->
            binding.messageTitle.text = bundle.getString(MESSAGE)
        }
        binding.closeTitle.text = requireContext().getUnityString("Close")
        binding.closeTitle.setOnClickListener {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The lookup uses TAG, while the fragment is added under the tag passed in; the
            // companion show passes TAG, so the two match there.
            if (manager.findFragmentByTag(TAG) == null) {
                super.show(manager, tag)
            }
        } catch (_: IllegalStateException) {
            // Do nothing
        }
    }
}
