package ch.valneZa.i20Min.music.ui.player

import androidx.media3.exoplayer.source.MediaSource

/**
 * Middle-man for the Obleno ad player: supplies the media source
 * for the decorated streaming URL and is told once the player is prepared.
 */
interface OblenoAdPlayerDelegate {

    /**
     * Returns the media source for the decorated URL, or null if there is none.
     */
    fun provideSource(decoratedUrl: String?): MediaSource?

    /**
     * Called after the player has been prepared with the provided source.
     */
    fun onPrepared()

}
