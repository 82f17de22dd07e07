// Stand-in for the audio-ad SDK's built-in player (com.obleno.player.InternalAdPlayer), which no
// registry here serves. It keeps the player's state, position and listeners; it plays no sound.
package com.obleno.player

import android.os.SystemClock
import com.obleno.common.AdPlayer
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import java.util.concurrent.CopyOnWriteArraySet

class InternalAdPlayer(private val videoEnabled: Boolean) : AdPlayer {
    private val listeners = CopyOnWriteArraySet<AdPlayer.Listener>()
    private var url: String? = null
    private var status = AdPlayer.Status.INITIALIZED
    private var positionMs = 0.0
    private var playingSince = 0L
    private var volume = 1f
    private var cacheAssets = true
    private var enqueueEnabled = true

    override fun addListener(listener: AdPlayer.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: AdPlayer.Listener) {
        listeners.remove(listener)
    }

    override fun getCurrentTime(): Double =
        if (status == AdPlayer.Status.PLAYING) positionMs + (SystemClock.elapsedRealtime() - playingSince)
        else positionMs

    override fun getDuration(): Double = 0.0

    override fun getName(): String = "InternalAdPlayer"

    override fun getPlayerCapabilities(): List<PlayerCapabilities> = emptyList()

    override fun getPlayerState(): List<PlayerState> = emptyList()

    override fun getVersion(): String = "1"

    override fun getVolume(): Float = volume

    override fun setVolume(volume: Float) {
        this.volume = volume
    }

    override fun load(creativeUrlString: String) {
        url = creativeUrlString
        positionMs = 0.0
        status = AdPlayer.Status.INITIALIZED
        listeners.forEach { it.onLoading(null) }
        listeners.forEach { it.onLoadingFinished(null) }
    }

    override fun isBufferingWhilePaused(): Boolean = false

    override fun play() {
        if (url == null || status == AdPlayer.Status.PLAYING) return
        val resumed = status == AdPlayer.Status.PAUSED
        playingSince = SystemClock.elapsedRealtime()
        status = AdPlayer.Status.PLAYING
        listeners.forEach { if (resumed) it.onResume() else it.onPlay() }
    }

    override fun pause() {
        if (status != AdPlayer.Status.PLAYING) return
        positionMs = getCurrentTime()
        status = AdPlayer.Status.PAUSED
        listeners.forEach { it.onPause() }
    }

    override fun reset() {
        url = null
        positionMs = 0.0
        status = AdPlayer.Status.INITIALIZED
    }

    override fun seekTo(position: Double) {
        positionMs = position * 1000.0
        playingSince = SystemClock.elapsedRealtime()
    }

    override fun seekToTrackEnd() {
        status = AdPlayer.Status.FINISHED
        listeners.forEach { it.onEnded() }
    }

    override fun status(): AdPlayer.Status = status

    override fun getCacheAssetsHint(): Boolean = cacheAssets

    override fun setCacheAssetsHint(value: Boolean) {
        cacheAssets = value
    }

    override fun getEnqueueEnabledHint(): Boolean = enqueueEnabled

    override fun setEnqueueEnabledHint(value: Boolean) {
        enqueueEnabled = value
    }
}
