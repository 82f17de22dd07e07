package ch.valneza.unitystory.domain

/**
 * The slides of a story's embedded slideshow that arrive with the story's next page; the story
 * view model posts it for the page-script bridge, which adds it to the slideshow.
 */
class EmbeddedSlidesModel
