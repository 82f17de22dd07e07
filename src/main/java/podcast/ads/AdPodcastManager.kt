/*
 * Coordinates podcast playback with ad breaks: one AdPlayer plays the podcast, a separate internal
 * player plays extended ads, and a download manager for ads exists only when an application
 * context is available. Pause, resume and skip go to whichever player isPlayingExtendedAd selects.
 * Listeners registered on both players in init, a play-head monitor run on the main-looper
 * handler, and update() pass the capped play head to adBreakManager. adBreakManager starts null,
 * and the ad-break calls and notifications are skipped until it is assigned.
 */
package podcast.ads

import admodel.AdMedia
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import app.advertising.AnalyticsProvider
import com.obleno.common.AdPlayer
import com.obleno.common.SDKError
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.extension.getCurrentPlayHeadWithDurationCap
import com.obleno.core.scheduler.d_2
import com.obleno.core.scheduler.i_2
import com.obleno.core.scheduler.PeriodicUpdater
import com.obleno.core.scheduler.k_2
import com.obleno.core.download.l_2
import com.obleno.core.download.PodcastDownloadManager
import com.obleno.player.InternalAdPlayer
import threading.MainThreadRunner

abstract class AdPodcastManager(
    val settings: AdPodcastManagerSettings?
) {

    /**
     * The player used for playing the podcast.
     */
    val player: AdPlayer

    /**
     * The download manager for downloading ads.
     */
    internal val adDownloadManager: PodcastDownloadManager?

    /**
     * The player used for playing extended ads.
     */
    private val extendedPlayer: InternalAdPlayer

    /**
     * Specify if the manager should automatically secure HTTP connection for the ad URL. Default value is true
     */
    val automaticallySecureConnectionForAdURL: Boolean

    /**
     * Assigned only after load and play both succeed in internalPlay.
     */
    var latestUri: Uri? = null
        set(value) {
            field = value
        }

    /**
     * Set by playMediaFile and cleared by skipAd or by a failed playMediaFile.
     */
    internal var isPlayingExtendedAd = false
    internal var adBreakManager: l_2? = null

    internal val playerListener: AdPlayer.Listener

    internal val extendedPlayerListener: AdPlayer.Listener

    /**
     * Duplicates are rejected in addListener, so each listener is notified once per event;
     * listeners returns this same list typed read-only, so callers see later changes.
     */
    private val listenerList = arrayListOf<AdPodcastListener>()
    val listeners: List<AdPodcastListener>
        get() = listenerList

    /**
     * Bound to the main looper; stop and both monitoring methods use it to drop pending play-head
     * monitor runs.
     */
    @JvmField
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Run directly by startMonitoringPlayHead and removed from the handler queue by stop and
     * stopMonitoringPlayHead.
     */
    private val playHeadMonitor = PeriodicUpdater(this)

////////////////////////////////////////////////////////////////////////////////////////////////////
/////                            Constructor and init                                          /////
////////////////////////////////////////////////////////////////////////////////////////////////////

    init {
        // Setup podcast player
        this.player = settings?.adPlayerInstance?.apply {
            /// Deactivate playlist
            enqueueEnabledHint = false
            // Only a caller-supplied player has caching turned off; the fallback InternalAdPlayer
            // keeps its default.
            cacheAssetsHint = false
        } ?: InternalAdPlayer(false).apply {
            /// Deactivate playlist
            enqueueEnabledHint = false
        }

        // Setup ad download manager
        this.adDownloadManager = AnalyticsProvider.applicationContext?.let {
                // Null when no application context is set, and then addDownloadListener and
                // removeDownloadListener do nothing.
                PodcastDownloadManager(it, this, settings?.conditions)
        }

        // Setup extended ad player
        this.extendedPlayer = InternalAdPlayer(false).apply {
            /// Deactivate playlist
            enqueueEnabledHint = false
        }

        // Defaults to true when settings is null.
        this.automaticallySecureConnectionForAdURL = settings?.automaticallySecureConnectionForAdURL ?: true

        // Both listener objects take this manager, so they are built at the end of init, once the
        // players and other vals are assigned.
        this.playerListener = i_2(this)
        this.extendedPlayerListener = d_2(this)
        this.player.addListener(playerListener)
        this.extendedPlayer.addListener(extendedPlayerListener)
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
/////                         Extended identifiers                                             /////
////////////////////////////////////////////////////////////////////////////////////////////////////

    open fun onRadMetadata(podcastUri: String, json: String) {}

    open fun onEndPlayback() {}

////////////////////////////////////////////////////////////////////////////////////////////////////
/////                             Download management                                          /////
////////////////////////////////////////////////////////////////////////////////////////////////////
    fun addDownloadListener(listener: AdDownloadListener) {
        adDownloadManager?.addListener(listener)
    }

    fun removeDownloadListener(listener: AdDownloadListener) {
        adDownloadManager?.removeListener(listener)
    }

    fun addListener(listener: AdPodcastListener) {
        if (!listeners.contains(listener)) listenerList.add(listener)
    }

    fun removeListener(listener: AdPodcastListener) {
        if (listeners.contains(listener)) listenerList.remove(listener)
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
/////////              Player management (play, pause, resume, seek, reset)             ///////////
////////////////////////////////////////////////////////////////////////////////////////////////////

    open fun play(uri: Uri) {
        if (uri.scheme?.equals("rawresource", true) == true) return
        internalPlay(uri, false)
    }

    fun internalPlay(uri: Uri, mimeType : Boolean)
    {
        // If load or play throws, latestUri and adBreakManager stay unchanged and only the error
        // is logged.
        try {
            player.load(uri.toString())
            player.play()
            latestUri = uri
            adBreakManager?.activate(player, extendedPlayer)
        } catch (e: Exception) {
            logPlayError(e.message ?: "unknown")
        }
    }

    internal fun logPlayError(error: String) {
        val statistics = mutableMapOf<String, String>()
        statistics["error"] = SDKError.SDKErrorCode.PLAYBACK_ERROR.rawValue.toString()
        // The message is cut to 200 characters, so a 500-character message logs only its first
        // 200.
        statistics["errorMessage"] = error.take(200)

        AnalyticsProvider.analyticsCollectorForModules?.log(
            AnalyticsEvent(
                "ad-podcast-manager-play-error",
                "ADREN",
                AnalyticsCollector.Level.ERROR,
                statistics
            )
        )
    }

    fun pause() {
        // While an extended ad plays, the podcast player stays paused and only extendedPlayer is
        // affected.
        if (!isPlayingExtendedAd) player.pause() else extendedPlayer.pause()
    }

    fun resume() {
        if (!isPlayingExtendedAd) player.play() else extendedPlayer.play()
    }

    open fun seekTo(progressInSeconds: Double) {
        player.seekTo(progressInSeconds)
    }

    /**
     * The extended player is reset and the podcast resumed only when an extended ad was playing;
     * otherwise only adBreakManager is told.
     */
    fun skipAd() {
        adBreakManager?.skipAd()
        if (isPlayingExtendedAd) {
            extendedPlayer.reset()
            isPlayingExtendedAd = false
            player.play()
        }
    }

    open fun stop() {
        // Pending monitor runs are removed first, so no queued play-head update reaches the
        // players after they are reset.
        handler.removeCallbacks(playHeadMonitor)
        adBreakManager?.endCurrentAd()
        player.reset()
        extendedPlayer.reset()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /////                       Listening to update and notification                               /////
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    internal fun startMonitoringPlayHead() {
        // Any run already queued on the handler is dropped before one run starts immediately.
        handler.removeCallbacks(playHeadMonitor)
        playHeadMonitor.run()
    }

    internal fun stopMonitoringPlayHead() {
        handler.removeCallbacks(playHeadMonitor)
    }

    @JvmName("update\$obleno_core_release")
    internal fun update() {
        /* Current play head, capped at the duration */
        val playHead = player.getCurrentPlayHeadWithDurationCap()

        /* Update the AdBreak component */
        adBreakManager?.updateAdBreakIfNeeded(playHead)

        // The capped play head is passed to k_2 through MainThreadRunner.runIfOnMainThread.
        MainThreadRunner.runIfOnMainThread(k_2(this, playHead, null))
    }

    internal fun onAdBreakStarted() {
        // Listeners hear ad-break events only while adBreakManager is set.
        adBreakManager?.let {
            listenerList.forEach { it.onAdBreakStarted(this) }
        }
    }

    internal fun onAdBreakEnded() {
        adBreakManager?.let {
            listenerList.forEach { it.onAdBreakEnded(this) }
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
/////                               Extended ad management                                       /////
////////////////////////////////////////////////////////////////////////////////////////////////////

    internal fun playMediaFile(ad: AdMedia): Boolean {
        // A null media URL returns false before any player is touched.
        val mediaFileUrl = ad.mediaUrlString ?: return false
        return try {
            if (!Patterns.WEB_URL.matcher(mediaFileUrl).matches() && !mediaFileUrl.startsWith("rawresource://")) return false
            // The flag is set before the podcast pauses, so pause and resume calls made during
            // loading reach extendedPlayer.
            isPlayingExtendedAd = true
            player.pause()
            extendedPlayer.load(mediaFileUrl)
            adBreakManager?.insertExtendedAd(extendedPlayer, ad, true)
            extendedPlayer.play()
            true
        } catch (e: Exception) {
            // Undoes the flag and the pause, so the podcast continues after a failed extended ad.
            isPlayingExtendedAd = false
            player.play()
            false
        }
    }
}
