/*
 * Forwards requests to open the slideshow to a listener attached by the screen, and reports
 * whether that listener was present.
 */
package ch.valneza.unitystory.navigation

import timber.log.Timber

class StorySlideNavigator : StoryNavigator {

    private var openSlideShowListener: OpenSlideShowListener? = null

    /** The screen that opens the slideshow; null detaches it. */
    fun setOpenSlideShowListener(listener: OpenSlideShowListener?) {
        openSlideShowListener = listener
    }

    /**
     * Returns true only when a listener received the call; with none attached it logs and returns
     * false.
     */
    override fun openSlideShow(): Boolean {
        return openSlideShowListener
            ?.run {
                openSlideShow()
                true
            }
            ?: run {
                Timber.d("openSlideShowListener is null")
                false
            }
    }
}
