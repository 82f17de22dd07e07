package com.obleno.core.scheduler

import podcast.ads.AdPodcastManager

/**
 * Reports one play-head value to the podcast manager's listeners.
 */
class k_2(
    private val manager: AdPodcastManager,
    private val playHead: Double,
    private val marker: Any?
) : Runnable {
    override fun run() {
        manager.listeners.forEach { it.onPlayHeadChanged(manager, playHead) }
    }
}
