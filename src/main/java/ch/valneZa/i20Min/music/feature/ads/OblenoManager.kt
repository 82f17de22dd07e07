/*
 * Plays a queue of media items one after another through an ad stream manager bound to a player.
 * setPlayer must come first: it stores the player and config provider, builds the manager and
 * attaches a listener whose finish callback pulls the next item. For each item, audience interests
 * are fetched and added to the stream URL before playback. When a source is requested, the
 * decorated URL is wrapped in a progressive media source for the current item. When prepared, or
 * when metadata changes, playback seeks to a stored start position if it fits the item.
 */
package ch.valneZa.i20Min.music.feature.ads

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.domain.media.extensions.metaDurationSec
import ch.valneZa.i20Min.music.ui.player.OblenoAdPlayer
import ch.valneZa.i20Min.music.ui.player.OblenoAdPlayerDelegate
import com.ad.core.streaming.DvrBufferInfo
import com.obleno.common.AdPlayer
import com.obleno.core.streaming.OblenoAdStreamManager
import el.b_2
import el.c_2
import tda.TdaAudienceManager
import timber.log.Timber

class OblenoManager : OblenoAdPlayerDelegate {

    /**
     * Null until setPlayer runs; every call on it is null-safe, so nothing plays before then.
     */
    private var streamManager: OblenoAdStreamManager? = null

    private var dataSourceFactory: DataSource.Factory? = null
    private var currentItem: MediaItem? = null
    private var mediaId: String? = null
    /**
     * Held in seconds and converted to milliseconds only at the seek.
     */
    private var startPositionSec = 0L

    private var playerContainer: OblenoAdPlayer? = null
    private var fbConfigValues: FirebaseConfigValuesProvider? = null
    private var itemsToPlay: MutableList<MediaItem>? = null

    private fun playNextIfAvailable() {
        // Takes the head of the queue; an empty or absent queue leaves currentItem null and
        // nothing further happens.
        currentItem = itemsToPlay?.takeIf { it.size > 0 }?.removeAt(0)

        currentItem?.let {
            try {
                // The running stream is stopped before the audience lookup, so the lookup's result
                // starts the next one.
                streamManager?.stop()
                TdaAudienceManager.getAudiences(fbConfigValues) { interests ->
                    // Audience interests, when known, are passed on as a query parameter of the stream URL
                    val url = (if (interests != null) {
                        // Interests are wrapped in square brackets, so a value a,b gives the
                        // parameter [a,b].
                        it.localConfiguration?.uri?.buildUpon()
                            ?.appendQueryParameter("aw_0_1st.interests", "[$interests]")
                    } else {
                        it.localConfiguration?.uri
                    }).toString()

                    // Failures from play are logged, not rethrown.
                    try {
                        streamManager?.play(url)
                    } catch (e: Throwable) {
                        Timber.e(e, "cached Obleno crash2 url=$url")
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "cached Obleno crash")
            }
        }
    }

    private val listener = object : b_2 {
        override fun adBreakEnded(adStreamManager: c_2, adBaseManager: qk.a_2) {
        }

        override fun adBreakStarted(adStreamManager: c_2, adBaseManager: qk.a_2) {
        }

        // Finishing one URL is what advances the queue to the next item.
        override fun didFinishPlayingUrl(adStreamManager: c_2, url: Uri) {
            playNextIfAvailable()
        }

        override fun didPausePlayingUrl(adStreamManager: c_2, url: Uri) {
        }

        override fun didResumePlayingUrl(adStreamManager: c_2, url: Uri) {
        }

        override fun onDvrMetadataReceived(adStreamManager: c_2, dvrBufferInfo: DvrBufferInfo?) {
        }

        override fun onError(adStreamManager: c_2, error: Error) {
        }

        override fun onMetadataChanged(adStreamManager: c_2, metadataItem: AdPlayer.MetadataItem) {
            // Metadata changes reuse the start-position seek from onPrepared.
            onPrepared()
        }

        override fun willStartPlayingUrl(adStreamManager: c_2, url: Uri) {
        }
    }

    override fun onPrepared() {
        // Acts only with a positive start position and when the current item matches mediaId.
        // Example: a start of 30 on a 200-second item seeks to 30000 ms in window 0. A start of
        // 250 is reset to 0, so playback seeks to the beginning and later calls skip the seek.
        currentItem?.takeIf { startPositionSec > 0L }?.let {
            if (it.mediaId == mediaId) {
                if (startPositionSec >= it.metaDurationSec()) {
                    startPositionSec = 0L
                }
                playerContainer?.exoPlayer?.seekTo(0, startPositionSec * 1000)
            }
        }
    }

    override fun provideSource(decoratedUrl: String?): MediaSource? {
        // Copied to locals so that the null checks below can smart-cast the mutable properties.
        val dataSourceFactory = dataSourceFactory
        val currentItem = currentItem

        if (decoratedUrl == null || dataSourceFactory == null || currentItem == null) {
            return null
        }

        val mediaSource = currentItem.toMediaSource(dataSourceFactory, decoratedUrl)
        return mediaSource
    }

    private fun MediaItem.toMediaSource(
        dataSourceFactory: DataSource.Factory,
        url: String
    ): ProgressiveMediaSource {
        // The new item holds only the decorated URL, with the original description as its tag;
        // other settings of the source item are not carried over.
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(
                MediaItem.Builder().apply {
                    setUri(url)
                    setTag(mediaMetadata.description)
                }.build()
            )
    }

    fun setPlayer(player: OblenoAdPlayer, configProvider: FirebaseConfigValuesProvider) {
        playerContainer = player
        fbConfigValues = configProvider
        player.setDelegate(this)

        // The manager is built around the given player and receives the listener that drives the
        // queue.
        val config = el.a_2.a_3().apply {
            a = player
        }.build()

        val new = OblenoAdStreamManager(config)
        new.addListener(listener)
        streamManager = new
    }
}
