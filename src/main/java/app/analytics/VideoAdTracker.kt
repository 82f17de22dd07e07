package app.analytics

import app.actions.TrackerAction
import app.ads.toEventProperties
import app.media.tracking.VideoAdViewTracker
import app.metrics.ApiCallType
import com.welredor.android.AdTracker
import com.welredor.android.EventProperties
import com.welredor.android.a_2

internal class VideoAdTracker(
    private val adId: String,
    private val delegatingTracker: SdkCore,
    timestamp: Long,
    private val adProperties: AdTracker.AdProperties?,
    contentProperties: EventProperties?,
    private val customProperties: EventProperties?
) : VideoAdViewTracker {

    /**
     * Kotlin runs initialisers in declaration order, so this runs before delegate is built.
     */
    init {
        // The instance is not kept.
        TrackerAction(delegatingTracker, 1)
    }

    /**
     * The arguments are positional and several are Strings, so they must keep a_2's parameter
     * order. A swapped event name would still compile.
     */
    internal val delegate = a_2(
        timestamp,
        adId,
        delegatingTracker.contextualTracker,
        adProperties,
        ContextualEventTrackerImpl(delegatingTracker.sdkHost),
        contentProperties,
        "VideoAdView",
        "VideoAdClicked",
        "VideoAdEngagement",
        "VideoAdCompletion",
        delegatingTracker.adHandler,
        500L,
        VideoAdTrackerDefaults
    )

    /**
     * This runs after delegate exists. When adProperties is null, only customProperties reach the
     * merge.
     */
    init {
        logVideoAdEventAndTrackActivity(
            adId = adId,
            action = "VideoAdView",
            eventProperties = EventProperties.merge(
                adProperties?.toEventProperties(),
                customProperties
            )
        )
    }

    private fun logVideoAdEventAndTrackActivity(
        adId: String,
        action: String,
        eventProperties: EventProperties?
    ) = delegatingTracker.run {
        logger.i {
            VideoAdEventMessage(
                adId = adId,
                action = action,
                properties = eventProperties
            )
        }
        activityTracker.trackActivity()
    }

    /**
     * Every public call is first recorded by apiCallTracker with its own call type. The real work
     * is then queued rather than run inline.
     */
    override fun pause() = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.PAUSE_AD_TRACKER) {
        delegatingTracker.queueFunction {
            delegatingTracker.pause(adId)
        }
    }

    /**
     * Clicks send both the ad properties and the custom properties given at construction.
     */
    override fun clicked(): Unit = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.CLICKED_AD_TRACKER) {
       delegatingTracker.queueFunction {
            delegatingTracker.clicked(adId, adProperties, customProperties)
       }
    }

    override fun completion() = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.COMPLETION_AD_TRACKER) {
       delegatingTracker.queueFunction { delegatingTracker.completion(adId) }
    }

    override fun play(previousProgress: Long?) = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.PLAY_AD_TRACKER) {
       delegatingTracker.queueFunction { delegatingTracker.play(previousProgress, adId) }
    }

    override fun track(eventName: String): Unit = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.TRACK_EVENT_AD_TRACKER) {
       delegatingTracker.queueFunction { delegatingTracker.track(adId, eventName) }
    }

    override fun trackWithAdProperties(eventName: String) = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.TRACK_EVENT_AD_PROPERTIES_AD_TRACKER) {
       delegatingTracker.queueFunction { delegatingTracker.trackWithAdProperties(adId, eventName, adProperties) }
    }

    /**
     * Only the per-call properties are sent here, and they may be null. Ad properties are not
     * attached.
     */
    override fun track(eventName: String, properties: EventProperties?) = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.TRACK_EVENT_AD_TRACKER) {
       delegatingTracker.queueFunction { delegatingTracker.track(adId, eventName, properties) }
    }

    /**
     * This customProperties parameter shadows the field, so the per-call properties are sent, not
     * the constructor's.
     */
    override fun trackWithAdProperties(
        eventName: String,
        customProperties: EventProperties
    ) = delegatingTracker.apiCallTracker.trackApiCall(ApiCallType.TRACK_EVENT_AD_PROPERTIES_AD_TRACKER) {
        delegatingTracker.queueFunction {
            delegatingTracker.trackWithAdProperties(adId, eventName, adProperties, customProperties)
        }
    }
}
