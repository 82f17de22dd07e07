/*
 * Fullscreen slideshow fragment for the lifestyle variant, which fills in the base fragment's
 * hooks with views from its binding. The header visibility setting covers the title, the close
 * button and the tab indicator together. setTab passes the page count to the tab indicator.
 * Tenant-group visibility changes do nothing here.
 */
package ch.valneza.unitystory.ui.fullscreen

import android.text.Spanned
import android.widget.ImageView
import ch.valneza.unitystory.databinding.UnityLifestyleSlideshowFullscreenFragmentBinding
import ch.valneza.unitystory.ui.slideshow.CustomViewPager

class FullscreenLifestyleSlideshowFragment :
    FullscreenSlideshowBaseFragment<UnityLifestyleSlideshowFullscreenFragmentBinding>(
        UnityLifestyleSlideshowFullscreenFragmentBinding::inflate
    ) {

    override fun getViewPager(): CustomViewPager {
        return binding.usffViewPager
    }

    override fun changeVisibilityViewsByTenantsGroup() = Unit

    override val isLifestyle: Boolean
        get() = true

    override fun setDescriptionText(text: Spanned?) {
        // The description is shown in the title view, with its spans kept.
        binding.usffTitleTextView.text= text
    }

    /**
     * Empty: this layout shows no counter, so the counter text is ignored.
     */
    override fun setCounterText(text: String) {
    }

    override fun setHeaderContainerVisibility(visibility: Int) {
        binding.usffTitleTextView.visibility = visibility
        binding.usffCloseImageView.visibility = visibility
        binding.ulaslPagerTabLayout.visibility = visibility
    }

    override fun setTab(count: Int) {
        binding.ulaslPagerTabLayout.attachToViewPager(binding.usffViewPager, count)
    }

    override fun getCloseButton(): ImageView {
        return binding.usffCloseImageView
    }
}
