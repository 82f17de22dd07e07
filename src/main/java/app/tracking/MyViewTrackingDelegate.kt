package app.tracking

import app.navigation.getString
import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * MyView's tracking: the Flutter view's "trackScreen" and "trackEvent" calls go to the tracking
 * manager; the article opened from MyView is cached, so that the back press that leaves it for
 * MyView is tracked once.
 */
class MyViewTrackingDelegate(private val trackingManager: UnityTrackingManager) : MyViewTrackingCache {
    private var cached: MyViewVideoInfo? = null

    override fun trackMyView(methodCall: MethodCall, result: MethodChannel.Result): Boolean {
        val name = methodCall.getString("name") ?: return false
        when (methodCall.method) {
            "trackScreen" -> trackingManager.trackOther(name)
            "trackEvent" -> trackingManager.trackAdsEvent(name, methodCall.argument<Map<String, String?>>("params").orEmpty())
            else -> return false
        }
        result.success(null)
        return true
    }

    override fun trackBackFromCache(type: String) {
        if (cached?.id != type) return
        cached = null
        trackingManager.trackNavigation(type, "MyView", null)
    }

    override fun setArticleToCache(info: MyViewVideoInfo) {
        cached = info
    }
}

/** MyView's video player events ("event" and the video's "id") go to the tracking manager. */
class MyViewVideoTrackingDelegate(private val trackingManager: UnityTrackingManager) : VideoTrackingCallback {
    override fun trackVideo(methodCall: MethodCall, result: MethodChannel.Result) {
        val event = methodCall.getString("event") ?: return result.notImplemented()
        trackingManager.trackAdsEvent("video_$event", mapOf("id" to methodCall.getString("id")))
        result.success(null)
    }
}
