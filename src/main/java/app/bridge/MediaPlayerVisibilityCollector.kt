/*
 * Passes each media player visibility value to a MediaPlayerVisibilityHandler built with argument
 * 0, suspending while collecting.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity

class MediaPlayerVisibilityCollector(private val activity: MainActivity) {
    suspend fun collect() {
        activity.musicPlayerViewModel.mediaPlayerVisibility.collect(
            MediaPlayerVisibilityHandler(activity, 0)
        )
    }
}
