/*
 * Asks the fragment's prebid use case to load keywords and contextual targeting for a video's
 * sharing URL and story id, but only when Mufasa is enabled.
 */
package app.callbacks

import ch.valneza.unity.sdk.model.domain.VideoElement

suspend fun loadPrebidKeywords(fragment: ch.valneZa.i20Min.video.ui.UnityVideoViewFragment, video: VideoElement) {
    val sharingUrl = video.adsPlaceholders?.sharingUrl.orEmpty()
    if (fragment.prebidUseCase.isMufasaEnabled()) {
        fragment.prebidUseCase.loadKeywordsAndContextualTargeting(
            sharingUrl,
            video.storyId
        )
    }
}
