package app.media.tracking

import com.welredor.android.EventProperties

/** Tracks one page view and the events that happen on it. */
interface PageTracker {
    fun close()
    fun pause()
    fun resume()
    fun track(eventName: String)
    fun track(eventName: String, properties: EventProperties?)
    fun updatePercentageViewed(percentage: Float)
}
