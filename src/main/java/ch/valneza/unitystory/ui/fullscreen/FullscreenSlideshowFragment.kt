package ch.valneza.unitystory.ui.fullscreen

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import ch.valneza.unitystory.databinding.UnitySlideshowFullscreenFragmentBinding
import ch.valneza.unitystory.ui.slideshow.CustomViewPager

/**
 * The plain fullscreen slideshow: caption below; on top the "n / total" counter, share and
 * comments (handed to [getEventHandler]) and the close button.
 */
open class FullscreenSlideshowFragment :
    FullscreenSlideshowBaseFragment<UnitySlideshowFullscreenFragmentBinding>(
        UnitySlideshowFullscreenFragmentBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.usffShareButton.setOnClickListener { getEventHandler()?.openShareDialog() }
        binding.usffCommentsButton.setOnClickListener { getEventHandler()?.openStoryComments() }
    }

    override fun getViewPager(): CustomViewPager = binding.usffViewPager

    override fun getCloseButton(): ImageView = binding.usffCloseImageView

    override val isLifestyle: Boolean
        get() = false

    override fun setDescriptionText(text: Spanned?) {
        binding.usffTitleTextView.text = text
    }

    override fun setCounterText(text: String) {
        binding.usffCounterTextView.text = text
    }

    override fun setHeaderContainerVisibility(visibility: Int) {
        binding.usffCounterTextView.visibility = visibility
        binding.usffShareButton.visibility = visibility
        binding.usffCommentsButton.visibility = visibility
        binding.usffCloseImageView.visibility = visibility
    }

    /** The counter shows the position; no tab strip here. */
    override fun setTab(count: Int) = Unit

    override fun changeVisibilityViewsByTenantsGroup() = Unit
}
