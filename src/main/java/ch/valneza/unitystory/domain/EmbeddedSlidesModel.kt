package ch.valneza.unitystory.domain

/**
 * The slides of a story's embedded slideshow that arrive with the story's next page; the story
 * view model posts it and the page-script bridge adds it to the slideshow. The bridge, which reads
 * it, is not in this tree.
 */
class EmbeddedSlidesModel
