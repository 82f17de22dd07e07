package app.ads

/**
 * Told which category the user switches to and when the front leaves the screen: the app variant
 * that shows full-screen ads between categories decides from this when one may come; the others
 * ignore it.
 */
interface CategorySelectionListener {
    fun selectCategory(fullUrlPath: String?)

    fun onHideFragment()
}
