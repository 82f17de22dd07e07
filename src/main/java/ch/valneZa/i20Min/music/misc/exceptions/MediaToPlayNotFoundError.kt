package ch.valneZa.i20Min.music.misc.exceptions

/**
 * The media id asked to be played is not in the browse tree.
 */
object MediaToPlayNotFoundError : MusicError()
