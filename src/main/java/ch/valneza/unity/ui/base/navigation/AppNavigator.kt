package ch.valneza.unity.ui.base.navigation

/** The app's navigator as the shared screens see it. */
interface AppNavigator {

    /**
     * Opens [url] inside the app when it is one of the app's own links (deep link or app link).
     * Returns whether it was handled.
     */
    fun dispatchAndroidAppLink(url: String?): Boolean

    /** Shows the push-notification settings. */
    fun openPushSettingsDialog()

    /** Opens [url] in the in-app browser; navigators without one do nothing. */
    fun openInternalBrowser(url: String?) {}

    /** Opens the slideshow of the story at [url]; navigators without a slideshow screen do nothing. */
    fun openSlideshow(url: String? = null, isLifestyle: Boolean) {}
}
