/*
 * Forwards category, search and sharing events to UnityBrivetroManager, adapting arguments to the
 * shapes it expects: a TDAShareStoryModel for stories and a string map for videos.
 */
package tda

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * Handles TDA SDK tracking.
 */
class TdaTrackingManager(
    private val unityBrivetroManager: UnityBrivetroManager,
) {

    fun trackCategory(category: CategoryItem, subrubric: CategoryItem?) {
        unityBrivetroManager.trackCategory(category, subrubric)
    }

    fun trackSearch(query: String?) {
        unityBrivetroManager.trackSearch(query)
    }

    fun shareStory(storyId: String?, storyTitle: String?, sharedVia: String?) {
        unityBrivetroManager.shareStory(TDAShareStoryModel(storyId, storyTitle, sharedVia))
    }

    fun shareVideo(videoId: String?, sharingUrl: String?, sharingPlatform: String?, positionPage: String?) {
        // Null arguments are left out of the map rather than stored. With only videoId set, the
        // event carries just that one key.
        val params = buildMap<String, String> {
            videoId?.let { put("videoId", it) }
            sharingUrl?.let { put("sharingUrl", it) }
            sharingPlatform?.let { put("sharingPlatform", it) }
            positionPage?.let { put("positionPage", it) }
        }
        unityBrivetroManager.trackEvent("shareVideo", params)
    }
}
