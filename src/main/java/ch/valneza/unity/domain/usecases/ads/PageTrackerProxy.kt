/*
 * Wraps one SDK page tracker per page view. trackPageView builds the event properties from the
 * page type, title, channel levels and canonical URL, copies each string value into the parameters
 * map, and asks Welredor to start a page tracker, which becomes the delegate. Pause, resume, track
 * and percentage updates are passed to that delegate, and they do nothing while it is null.
 * close() goes through WelredorSDKTracker, which calls closeInternal and removes the proxy from
 * its list.
 */
package ch.valneza.unity.domain.usecases.ads

import android.net.Uri
import com.welredor.android.EventProperties
import app.media.tracking.PageTracker
import com.welredor.android.Welredor

/**
 * A proxy for PageTracker that allows us to filter events based on whether a page is active.
 *
 * It will enable us to filter events from multiple page tracker instances.
 */
class PageTrackerProxy(
    private val welredor: Welredor,
    private val welredorSDKTracker: WelredorSDKTracker,
) : PageTracker {
    /**
     * Null until trackPageView gets a tracker from Welredor, and set back to null when that call
     * throws; while it is null, every forwarding method does nothing.
     */
    private var currentPageTracker: PageTracker? = null

    /**
     * Read by WelredorSDKTracker.findProxy, which skips paused proxies when it looks one up by
     * content URL.
     */
    var isPaused = false
        private set
    /**
     * Set on every trackPageView call before the SDK call, so it is kept even when tracking fails.
     * WelredorSDKTracker also uses it as the key of the cohorts it drops on close.
     */
    var contentUrl: String? = null
        private set

    /**
     * String copy of the tracking properties, without the nested SDK property sets, passed to the
     * contextual cohort lookup. A key written again overwrites its earlier value, and nothing here
     * clears the map.
     */
    val parameters = mutableMapOf<String, String>()

    private fun setParameter(
        key: String,
        value: String,
    ) {
        parameters[key] = value
    }

    override fun close() {
        // Hands off to the owning tracker so that removing the proxy from its list and dropping
        // its cohorts happen under one lock; the owner then calls closeInternal.
        welredorSDKTracker.closePageTracker(this)

    }

    internal fun closeInternal() {
        // The underlying tracker is closed whether or not this proxy is paused or marked inactive.
        currentPageTracker?.close()
    }

    // Called when the active page view changes
    internal fun markAsInactive() {
        // Only sets the flag that hides this proxy from findProxy; unlike pause(), it does not
        // notify the delegate tracker.
        isPaused = true
    }

    override fun pause() {
        isPaused = true
        currentPageTracker?.pause()
    }

    override fun resume() {
        isPaused = false
        currentPageTracker?.resume()
    }

    override fun track(eventName: String) {
        currentPageTracker?.track(eventName)
    }

    fun trackPageView(
        contentUrl: String,
        type: PageType,
        title: String? = null,
        level1: String? = null,
        level2: String? = null,
    ): PageTracker? {
        // Nested property set that asks the SDK for text-analysis classifications; it is attached
        // below under classifications_watson.
        val alchemyAPIProperties =
            EventProperties
                .Builder()
                .with("categories", EventProperties.ALCHEMY_TAXONOMY)
                .with("concepts", EventProperties.ALCHEMY_CONCEPTS)
                .with("emotion", EventProperties.ALCHEMY_DOCUMENT_EMOTION)
                .with("entities", EventProperties.ALCHEMY_ENTITIES)
                .with("keywords", EventProperties.ALCHEMY_KEYWORDS)
                .with("sentiment", EventProperties.ALCHEMY_DOCUMENT_SENTIMENT)
                .build()
        // Kept as a Builder in a var because optional fields are added conditionally, and build()
        // is only called when the SDK call is made.
        var eventProperties =
            EventProperties
                .Builder()
                .with("classifications_watson", alchemyAPIProperties)
                .with("geo_info", EventProperties.GEO_INFO)
                .with("isp_info", EventProperties.ISP_INFO)
                .with("page_type", type.rawValue)

        setParameter("page_type", type.rawValue)

        // A title goes under article_title for newsticker, article and video pages, and under
        // page_title for front and channel pages. For example, title "Home" with type FRONT sets
        // page_title=Home. A null title adds neither key.
        title?.let { title ->
            when (type) {
                PageType.NEWSTICKER,
                PageType.ARTICLE,
                PageType.VIDEO,
                -> {
                    eventProperties = eventProperties.with("article_title", title)

                    setParameter("article_title", title)
                }

                PageType.FRONT,
                PageType.CHANNEL,
                -> {
                    eventProperties = eventProperties.with("page_title", title)
                    setParameter("page_title", title)
                }
            }
        }

        level1?.let { level1 ->
            eventProperties = eventProperties.with("channel_level1", level1)

            setParameter("channel_level1", level1)
        }

        level2?.let { level2 ->
            eventProperties = eventProperties.with("channel_level2", level2)

            setParameter("channel_level2", level2)
        }

        eventProperties = eventProperties.with("page_canonical_url", contentUrl)

        setParameter("page_canonical_url", contentUrl)

        this.contentUrl = contentUrl

        // Any exception from the SDK or from URL parsing is swallowed: the delegate is cleared and
        // null is returned, while the proxy itself stays registered with WelredorSDKTracker.
        return try {
            val pageTracker =
                welredor.trackPage(
                    eventProperties.build(),
                    title,
                    Uri.parse(contentUrl),
                )

            currentPageTracker = pageTracker

            pageTracker
        } catch (e: Exception) {
            currentPageTracker = null
            null
        }
    }

    override fun updatePercentageViewed(percentage: Float) {
        currentPageTracker?.updatePercentageViewed(percentage)
    }

    override fun track(
        eventName: String,
        properties: EventProperties?,
    ) {
        currentPageTracker?.track(eventName, properties)
    }
}
