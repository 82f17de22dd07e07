/*
 * Wraps the video service's crawler detail request so that any exception returns null, and callers
 * only see content or nothing.
 */
package ch.valneZa.i20Min.nowPlayer.data.repository

import ch.valneZa.i20Min.nowPlayer.data.api.NowVideoService
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.data.VideoCrawlerContent
import ch.valneza.unity.testing.OpenForTesting
import javax.inject.Inject

@AppScope
@OpenForTesting
class NowRepository @Inject constructor(
    val videoService: NowVideoService
) {
    suspend fun getCrawlerVideoDetails(url: String): VideoCrawlerContent? {
        return try {
            videoService.getCrawlerVideoDetails(url)
        } catch (e: Exception) {
            null
        }
    }
}
