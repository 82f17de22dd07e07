package ch.valneza.unitystory.navigation

import timber.log.Timber

class StorySlideNavigator : StoryNavigator {

    var openSlideShowListener: OpenSlideShowListener? = null

    /**
     * Returns true only when a listener is set and has been called. Otherwise it logs and returns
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
