/*
 * Loads the crawler video details for the Now teaser from the repository, using a URL read from
 * the remote config values.
 */
package ch.valneZa.i20Min.nowPlayer.domain.usecase

import androidx.annotation.WorkerThread

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.nowPlayer.data.repository.NowRepository
import ch.valneza.unity.sdk.model.data.VideoCrawlerContent

import javax.inject.Inject

class NowCrawlerUseCase @Inject constructor(
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val service: NowRepository
) {

    @WorkerThread
    suspend fun getData() : VideoCrawlerContent? {
        // The elvis return exits with null before any repository call when either the video config
        // or its crawler URL is missing.
        return service.getCrawlerVideoDetails(remoteConfigValues.videoConfig?.nowTeaserCrawlerTextURL ?: return null)
    }

}
