package ch.valneza.unitystory.navigation

/**
 * Navigation that the story page asks for.
 */
interface StoryNavigator {
    /**
     * Opens the story's slideshow; false when nothing could open it.
     */
    fun openSlideShow(): Boolean
}
