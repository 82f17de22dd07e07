package myview

/**
 * A host of the MyView screen that plays the podcast episodes the feed asks for: the episode's id,
 * its tracking headline and the feed's tracking counter. (The class of this name in the podcasts
 * screen's package is another role: a merged click handler of several fragments.)
 */
interface PodcastsActionCallback {
    operator fun invoke(apiId: String?, headlineTracking: String?, trackingCounter: String)
}
