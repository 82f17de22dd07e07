package ch.valneza.unitystory.navigation

/**
 * The screen that opens a story's slideshow when the page asks for it.
 */
fun interface OpenSlideShowListener {
    fun openSlideShow()
}
