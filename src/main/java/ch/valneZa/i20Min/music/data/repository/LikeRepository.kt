/*
 * Sends a like for a channel track through the music service, building the request from the
 * nanoID, the config provider's music base URL and the LIKE action value.
 */
package ch.valneZa.i20Min.music.data.repository

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.data.model.MusicResponse
import ch.valneZa.i20Min.music.data.remote.MusicAction
import ch.valneZa.i20Min.music.data.remote.MusicService
import ch.valneza.unity.di.AppScope
import ch.valneza.unitystory.misc.util.NanoIDUtils

@AppScope
class LikeRepository(
    private val musicService: MusicService,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val nanoIDUtils: NanoIDUtils
) {
    suspend fun likeChannelTrack(channelId: String, channelTrack: String): MusicResponse? {
        // If the music config or base URL is missing, the let block is skipped and null is
        // returned without any network call.
        return firebaseConfigValuesProvider.musicConfig?.musicBaseUrl?.let { baseUrl ->
            musicService.likeChannelTrack(
                nanoIDUtils.nanoID, baseUrl, MusicAction.LIKE.value,
                channelId, channelTrack
            )
        }
    }
}
