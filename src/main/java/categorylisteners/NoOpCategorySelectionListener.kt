package categorylisteners

import app.ads.FullscreenAdsManager

/** The builds without full-screen ads: nothing is shown, and each request continues at once. */
class NoOpCategorySelectionListener : FullscreenAdsManager {
    override fun selectCategory(fullUrlPath: String?) {}

    override fun onHideFragment() {}

    override fun tryToDisplay(onDone: () -> Unit) = onDone()
}
