/*
 * Lifecycle and playlist calls a teaser video view receives from its host.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import androidx.media3.datasource.cache.Cache
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem

interface NowTeaserPlayer {
    fun onResume()
    fun onPause()
    fun onStop()
    fun playList(list: List<NewPageFeedItem>, cache: Cache?)
    fun onDestroy()
}
