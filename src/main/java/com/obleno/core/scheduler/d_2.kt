package com.obleno.core.scheduler

import com.obleno.common.AdPlayer
import podcast.ads.AdPodcastManager

/**
 * Listener of the extended-ad player: when the extended ad ends or fails, the ad is closed and the
 * podcast resumes.
 */
class d_2(private val manager: AdPodcastManager) : AdPlayer.Listener {
    override fun onEnded() {
        finishExtendedAd()
    }

    override fun onError(error: String) {
        finishExtendedAd()
    }

    private fun finishExtendedAd() {
        if (!manager.isPlayingExtendedAd) return
        manager.isPlayingExtendedAd = false
        manager.adBreakManager?.endCurrentAd()
        manager.player.play()
    }
}
