/*
 * Fetches a music channel's play history or current track. It fills a channel id into URL
 * templates from the config provider, then passes each URL with a fixed API key to one shared
 * service GET call.
 */
package ch.valneZa.i20Min.music.data.repository

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.data.model.MusicResponse
import ch.valneZa.i20Min.music.data.remote.MusicService

class MusicRepository(
    private val musicService: MusicService,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider
) {

    suspend fun getHistoryInfo(channelId: String): MusicResponse {
        // If there is no config or template, the service gets an empty URL. For example, the
        // template ".../{channel_id}/history" with id "abc" becomes ".../abc/history".
        return musicService.musicChannelActionGet(
            MUSIC_API_KEY,
            firebaseConfigValuesProvider.musicConfig?.musicHistoryUrl.orEmpty().replace(
                "{channel_id}", channelId
            )
        )
    }

    suspend fun getLiveInfo(channelId: String): MusicResponse {
        return musicService.musicChannelActionGet(
            MUSIC_API_KEY,
            firebaseConfigValuesProvider.musicConfig?.musicCurrentTrackUrl.orEmpty().replace(
                "{channel_id}", channelId
            )
        )
    }

    companion object {
        private const val MUSIC_API_KEY = "YOUR_MUSIC_API_KEY"
    }
}
