// Stand-in for the audio-ad SDK's stream manager (com.obleno.core.streaming.OblenoAdStreamManager),
// which no registry here serves. It plays each stream URL on the configured player and reports the
// player's events to its listeners; it inserts no ads.
package com.obleno.core.streaming

import android.net.Uri
import com.obleno.common.AdPlayer
import el.a_2
import el.b_2
import el.c_2
import java.util.concurrent.CopyOnWriteArraySet

class OblenoAdStreamManager(private val configuration: a_2) : c_2 {
    private val listeners = CopyOnWriteArraySet<b_2>()
    private var currentUrl: Uri? = null

    private val playerListener = object : AdPlayer.Listener {
        override fun onEnded() {
            currentUrl?.let { url -> listeners.forEach { it.didFinishPlayingUrl(this@OblenoAdStreamManager, url) } }
        }

        override fun onPause() {
            currentUrl?.let { url -> listeners.forEach { it.didPausePlayingUrl(this@OblenoAdStreamManager, url) } }
        }

        override fun onResume() {
            currentUrl?.let { url -> listeners.forEach { it.didResumePlayingUrl(this@OblenoAdStreamManager, url) } }
        }

        override fun onError(error: String) {
            listeners.forEach { it.onError(this@OblenoAdStreamManager, Error(error)) }
        }

        override fun onMetadata(metadata: List<AdPlayer.MetadataItem>) {
            metadata.forEach { item -> listeners.forEach { it.onMetadataChanged(this@OblenoAdStreamManager, item) } }
        }
    }

    override fun addListener(listener: b_2) {
        listeners.add(listener)
    }

    override fun removeListener(listener: b_2) {
        listeners.remove(listener)
    }

    override fun play(url: String) {
        val player = configuration.a ?: return
        val uri = Uri.parse(url)
        currentUrl = uri
        listeners.forEach { it.willStartPlayingUrl(this, uri) }
        player.removeListener(playerListener)
        player.addListener(playerListener)
        player.load(url)
        player.play()
    }

    override fun stop() {
        val player = configuration.a ?: return
        player.removeListener(playerListener)
        player.reset()
        currentUrl = null
    }
}
