package nowstate

import app.video.tabs.VideoPlaybackController
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserPlayer

/**
 * Passes a feed's lifecycle on to the teaser players and animations shown in it. One instance
 * serves one feed fragment.
 */
class NowStateManager {

    private val players = mutableListOf<NowTeaserPlayer>()
    private val controllers = mutableListOf<VideoPlaybackController>()

    fun addForStateTracking(view: NowTeaserPlayer) {
        players.add(view)
    }

    fun addForStateTracking(view: VideoPlaybackController) {
        controllers.add(view)
    }

    fun removeForStateTracking(view: NowTeaserPlayer) {
        players.remove(view)
    }

    fun removeForStateTracking(view: VideoPlaybackController) {
        controllers.remove(view)
    }

    fun startContent() {
        players.forEach { it.onResume() }
        controllers.forEach { it.onResume() }
    }

    fun stopContent() {
        players.forEach { it.onStop() }
        controllers.forEach { it.onStop() }
    }

    /**
     * After this, nothing is tracked; views must be added again.
     */
    fun destroyContent() {
        players.forEach { it.onDestroy() }
        controllers.forEach { it.onDestroy() }
        players.clear()
        controllers.clear()
    }
}
