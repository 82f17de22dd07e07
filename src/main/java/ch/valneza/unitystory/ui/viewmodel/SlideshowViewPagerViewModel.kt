package ch.valneza.unitystory.ui.viewmodel

import javax.inject.Inject

/**
 * The story component's one state holder of the in-story slideshow pagers, shared by the story
 * screen and the pagers it embeds.
 */
class SlideshowViewPagerViewModel @Inject constructor()
