package ch.valneza.unity.ui.base.navigation

/** The app's navigator as the shared screens see it. */
interface AppNavigator {

    /**
     * Opens [url] inside the app when it is one of the app's own links (deep link or app link).
     * Returns whether it was handled.
     */
    fun dispatchAndroidAppLink(url: String?): Boolean

    /** Opens [url] in the app's own browser screen. Returns false when this navigator has none. */
    fun openInternalBrowser(url: String?): Boolean = false

    /** Shows the push-notification settings. */
    fun openPushSettingsDialog()

    /** Opens the slideshow of the story at [url]; navigators without a slideshow screen do nothing. */
    fun openSlideshow(url: String? = null, isLifestyle: Boolean) {}
}
