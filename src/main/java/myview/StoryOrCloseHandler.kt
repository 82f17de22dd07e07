package myview

import app.ui.BaseFragment
import app.ui.viewbinding.CustomOverlayBinding
import navigation.BaseMainNavFragment
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import slideshow.SlideshowItem

class StoryOrCloseHandler(private val fragment: BaseFragment, private val mode: Int): (Any?) -> Unit {

    override fun invoke(value: Any?){
        // mode 0 opens a story from the MyView feed, any other mode toggles the overlay's close button
        when (mode) {
            0 -> {
                // A null value is ignored. A non-null value of another type throws
                // ClassCastException.
                val storyEvent = value as SlideshowItem? ?: return
                // This cast makes the rest of the branch use MyViewFragment members. It throws if
                // mode 0 is paired with another fragment.
                fragment as MyViewFragment
                //cache article for tracking
                storyEvent.videoInfo?.let { videoInfo -> fragment.myViewTrackingDelegate.setArticleToCache(videoInfo) }
                fragment.tmNavigator.openStoryById(storyEvent.storyId, 0, "slideshow", storyEvent.videoInfo, false)
            }

            else -> {
                // The custom overlay screen, whose binding is the overlay's.
                fragment as BaseMainNavFragment<*>
                val viewBinding = fragment.binding as CustomOverlayBinding
                // Only an explicit false hides the close button. Null or true does not.
                viewBinding.cofCloseImageView.beInvisibleIf(value == false)
            }
        }
    }
}
