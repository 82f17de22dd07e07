/*
 * Runs a Media3 MediaSessionService that owns one ExoPlayer and the MediaSession built on it, with
 * helpers injected by Dagger. onCreate builds the session, then an OblenoAdPlayer that drives the
 * same player and reports stream metadata back through handleStreamMetadata to the browse tree.
 * Controllers get the session from onGetSession only after a PackageValidator check. The inner
 * callback resolves resumption and add-item requests to items from BrowseTreeManager and stops the
 * service on media buttons when nothing has been loaded. onDestroy and onTaskRemoved release the
 * session together with its player.
 */
package ch.valneZa.i20Min.music.domain.media

import android.app.PendingIntent
import android.content.Intent

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionResult

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.domain.media.helpers.metadata.MetadataParser
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager
import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata
import ch.valneZa.i20Min.music.feature.ads.OblenoManager
import ch.valneZa.i20Min.music.ui.player.OblenoAdPlayer
import ch.valneza.unity.domain.misc.extensions.getVersionName

import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

import dagger.Lazy
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import timber.log.Timber

class MusicService : MediaSessionService(), HasAndroidInjector {

    // ---- Helper Objects ----
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Resolves media ids to playable items for resumption and add requests, and receives stream
     * metadata for the current item.
     */
    @Inject
    lateinit var browseTree: BrowseTreeManager

    /**
     * Wrapped in Lazy, so the provider is only obtained when onCreate calls get() to hand it to
     * oblenoManager.
     */
    @Inject
    lateinit var configProvider: Lazy<FirebaseConfigValuesProvider>

    @Inject
    lateinit var metadataParser: MetadataParser

    /**
     * Receives the OblenoAdPlayer built in onCreate.
     */
    @Inject
    lateinit var oblenoManager: OblenoManager

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Assigned as the last step of onCreate; until then onGetSession hits the catch and returns
     * null.
     */
    private lateinit var packageValidator: PackageValidator

    // ---- Player ----
    private val uAmpAudioAttributes = AudioAttributes.Builder().run {
        setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        setUsage(C.USAGE_MEDIA)
        build()
    }

    /**
     * Built on first access, which is the MediaSession builder in onCreate.
     */
    private val exoPlayer: Player by lazy {
        ExoPlayer.Builder(this).build().apply {
            // The true flag makes ExoPlayer manage audio focus itself with these attributes.
            setAudioAttributes(uAmpAudioAttributes, true)
        }
    }

    // ---- Session ----
    private lateinit var mediaSession: MediaSession

    /**
     * Shared by onDestroy and onTaskRemoved; mediaSession must already be built by onCreate.
     */
    private fun releaseMediaSession() {
        mediaSession.run {
            release()
            // The session is released before its player, which is released whatever its state.
            player.release()
        }
    }

    // ---- Methods ----
    override fun onCreate() {
        // Fills the @Inject fields before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate()

        // Create a new MediaSession.
        mediaSession = MediaSession.Builder(this, exoPlayer).run {
            setCallback(MusicServiceCallback())
            setId(packageName)
            // When the package has no launch intent, no session activity is set; FLAG_IMMUTABLE
            // gives the PendingIntent the explicit mutability newer platform versions require.
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                val pendingIntent = PendingIntent.getActivity(
                    this@MusicService, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE
                )
                setSessionActivity(pendingIntent)
            }
            // Returns the builder itself so build() runs on the configured instance.
            this
        }.build()

        // The ad player wraps the same exoPlayer and starts from its current volume; a missing
        // version name becomes an empty version.
        val oblenoPlayer = OblenoAdPlayer(
            name = "com.example.newshub.music",
            playerCapabilities = listOf(PlayerCapabilities.AUTOPLAY, PlayerCapabilities.MUTE),
            playerState = listOf(PlayerState.MUTED),
            version = application.getVersionName() ?: "",
            volume = exoPlayer.volume,
            metadataParser = metadataParser,
            exoPlayer = exoPlayer,
            onStreamMetadata = { streamMetadata: StreamMetadata ->
                handleStreamMetadata(this, streamMetadata)
            }
        )

        oblenoManager.setPlayer(
            player = oblenoPlayer,
            configProvider = configProvider.get()
        )

        // Created last, after the session is already built.
        packageValidator = PackageValidator(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseMediaSession()
    }

    /**
     * A null return refuses the controller; any Throwable from the validator is turned into that
     * refusal instead of a crash.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        // Only known callers other than the platform MediaController get the session
        return try {
            if ("android.media.session.MediaController" != controllerInfo.packageName &&
                packageValidator.isKnownCaller(
                    controllerInfo.packageName,
                    controllerInfo.uid
                )
            ) mediaSession else null
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Releases the session and player, then stops the service so nothing keeps running once the
     * task is removed.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        releaseMediaSession()
        stopSelf()
    }

    /**
     * Session callback passed to the builder in onCreate.
     */
    open inner class MusicServiceCallback : MediaSession.Callback {
        override fun onMediaButtonEvent(
            session: MediaSession,
            controllerInfo: MediaSession.ControllerInfo,
            intent: Intent
        ): Boolean {
            // Null when no item has been loaded into the player.
            val mediaId = session.player.currentMediaItem?.mediaId

            if (mediaId.isNullOrEmpty()) {
                // radio was never started from the app UI - stop the service
                Timber.i("Ignore Play command if we never start radio from NewsHub UI")
                // Releases the session and player and stops the service; returning true marks the
                // button event as consumed.
                onTaskRemoved(null)
                return true
            } else {
                // let the session handle the button
                return false
            }
        }

        @Deprecated("")
        override fun onPlayerCommandRequest(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            playerCommand: Int
        ): Int {
            // Every player command is accepted without checks.
            return SessionResult.RESULT_SUCCESS
        }

        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            // The future is completed before it is returned, so callers get the result
            // immediately.
            val settable = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()
            // A null id leaves the choice of item to the browse tree; the result starts at index
            // 0, position 0 ms.
            val mediaItem = browseTree.getSafeMediaItemByMediaId(null)
            settable.set(MediaSession.MediaItemsWithStartPosition(listOf(mediaItem), 0, 0))
            return settable
        }

        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> {
            val settable = SettableFuture.create<MutableList<MediaItem>>()
            // Only the first requested item counts: three requested items still yield one resolved
            // item, and an empty list passes a null id.
            val mediaItem = mediaItems.firstOrNull()
            settable.set(mutableListOf(browseTree.getSafeMediaItemByMediaId(mediaItem?.mediaId)))
            return settable
        }

        /**
         * Intentionally empty.
         */
        override fun onPlayerInteractionFinished(
            session: MediaSession,
            controllerInfo: MediaSession.ControllerInfo,
            playerCommands: Player.Commands
        ) {
            // NOP
        }

        /**
         * Intentionally empty.
         */
        override fun onDisconnected(session: MediaSession, controller: MediaSession.ControllerInfo) {
            // NOP
        }

        /**
         * Intentionally empty.
         */
        override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {
            // NOP
        }
    }

    companion object {
        /** Hands stream metadata to the browse tree for the playing item (also MusicServiceCallback kind 0). */
        @JvmStatic
        fun handleStreamMetadata(service: MusicService, streamMetadata: StreamMetadata) {
            // Reads the current item from the session's player, so mediaSession must be built
            // before the ad player delivers metadata.
            service.browseTree.onStreamMetadata(service.mediaSession.player.currentMediaItem, streamMetadata)
        }
    }
}
