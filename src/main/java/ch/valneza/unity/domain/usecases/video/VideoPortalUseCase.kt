package ch.valneza.unity.domain.usecases.video

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

/**
 * The URL under which the app plays a video: remote config "video" may move video URLs to another
 * host (a pattern and its replacement); without it the URL stays as it is.
 */
class VideoPortalUseCase(private val fbConfigValuesProvider: UnityFBConfigValuesProvider) {

    fun getVideoUrl(url: String?): String? {
        if (url == null) return null
        val rewrite = fbConfigValuesProvider.videoConfig?.nowVideoDomainReplacement ?: return url
        val pattern = rewrite.pattern
        if (pattern.isNullOrEmpty()) return url
        return url.replace(Regex(pattern), rewrite.replacement ?: "")
    }
}
