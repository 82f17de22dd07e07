package podcast.ads

/**
 * Play-head and ad-break events of an [AdPodcastManager].
 */
interface AdPodcastListener {
    fun onPlayHeadChanged(manager: AdPodcastManager, playHead: Double)

    fun onAdBreakStarted(manager: AdPodcastManager)

    fun onAdBreakEnded(manager: AdPodcastManager)
}
