/*
 * A ShareDialogFragment variant for the now-player. It inflates its own wrapper layout and gives
 * the nested share overlay binding to the base class, reports video sharing, skips the base height
 * setup, and closes itself once a share completes.
 */
package ch.valneZa.i20Min.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneZa.i20Min.databinding.ShareNowPlayerOverlayFragmentBinding
import ch.valneZa.i20Min.databinding.ShareOverlayFragmentBinding

class ShareNowPlayerDialogFragment : ShareDialogFragment() {

    override fun isVideoSharing(): Boolean = true

    private var binding2: ShareNowPlayerOverlayFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding2 is null then.
     */
    override val binding: ShareOverlayFragmentBinding
        get() = binding2!!.snpofShareOverlayContainer

    override fun setupHeight() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding2 = ShareNowPlayerOverlayFragmentBinding.inflate(inflater, container, false)
        return binding2!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released. After this,
        // binding must not be read.
        binding2 = null
    }

    override fun onShared() {
        super.onShared()
        // The dialog closes only after the base share handling has run.
        close()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
