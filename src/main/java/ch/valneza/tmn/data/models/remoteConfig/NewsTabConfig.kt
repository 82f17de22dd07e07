/*
 * Holds two nullable Boolean teaser flags; either may be null when absent.
 */
package ch.valneza.tmn.data.models.remoteConfig

data class NewsTabConfig(
    val videoTeaserShowsVideoDuration: Boolean?,
    val allowAnimatedTeasers: Boolean?
)
