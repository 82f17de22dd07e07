package com.obleno.core.scheduler

import com.obleno.common.AdPlayer
import podcast.ads.AdPodcastManager

/**
 * Listener of the podcast player: the play head is followed while the podcast plays, and the end
 * of the podcast ends playback.
 */
class i_2(private val manager: AdPodcastManager) : AdPlayer.Listener {
    override fun onPlay() {
        manager.startMonitoringPlayHead()
    }

    override fun onResume() {
        manager.startMonitoringPlayHead()
    }

    override fun onPause() {
        manager.stopMonitoringPlayHead()
    }

    override fun onEnded() {
        manager.stopMonitoringPlayHead()
        manager.onEndPlayback()
    }

    override fun onError(error: String) {
        manager.stopMonitoringPlayHead()
        manager.logPlayError(error)
    }
}
