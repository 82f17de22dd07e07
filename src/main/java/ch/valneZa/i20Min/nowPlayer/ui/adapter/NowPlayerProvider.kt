/*
 * Keeps a fixed pool of four JW Player containers, each created at construction with controls
 * hidden and sound on, and hands them out by feed position. submitList stores the feed items that
 * provideInstance later reads. A position maps to a container by modulo, so positions four apart
 * share and reconfigure the same container. Each handout hides and detaches the container and
 * attaches a fresh VideoTrackingHandler; when the position holds a NewPageFeedItem with a URL, it
 * also sets the player up with that single video. onDestroy tears the pool down, after which
 * provideInstance returns null.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import android.content.Context
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.ui.widget.JWPlayerViewContainer
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingVariety
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unitystory.ui.video.handlers.VideoTrackingHandler

import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.jwplayer.pub.view.JWPlayerView

class NowPlayerProvider(
    private val context: Context,
    private val isFullScreen: Boolean,
    private val trackingManager: UnityTrackingManager?,
    private val brivetroManager: UnityBrivetroManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val videoTrackingVariety: VideoTrackingVariety = VideoTrackingVariety.STANDARD,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * Filled once in init and emptied only by onDestroy.
     */
    private val containers: MutableList<JWPlayerViewContainer> = mutableListOf()
    private var items: List<NewPlayerFeedItem>? = null

    init {
        (0 until JW_PLAYER_POOL_SIZE).forEach {
            val container = JWPlayerViewContainer(
                context,
                lifecycleOwner = lifecycleOwner
            )
            container.getPlayer(lifecycleOwner)
                .apply {
                    this.controls = false
                    this.mute = false
                    this.setFullscreen(false, false)
                }
            container.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            containers.add(container)
        }
    }

    fun submitList(list: List<NewPlayerFeedItem>?) {
        this.items = list
    }

    /**
     * Each container is detached, stopped and destroyed in turn; a throwable from stop is printed
     * and swallowed, so the remaining containers are still torn down. Clearing the list afterwards
     * makes provideInstance return null and isAnyPlaying false.
     */
    fun onDestroy() {
        containers.forEach {
            it.detach(lifecycleOwner)
            try {
                it.getPlayer(lifecycleOwner).stop()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            it.onDestroy(lifecycleOwner)
        }
        containers.clear()
        items = null
    }

    fun provideInstance(key: Int, isFullScreen: Boolean): JWPlayerView? {
        // For example, key 5 gives realKey 1, the same container as key 1; that container is
        // detached from whatever it showed before.
        val realKey = key % JW_PLAYER_POOL_SIZE
        return if (containers.count() > realKey) {
            val container = containers[realKey]
            container.beGone()
            container.detach(lifecycleOwner)
            // A null list yields -1 and skips setup; when key equals the list size, getOrNull
            // returns null, so only in-range NewPageFeedItem entries are configured.
            if ((items?.count() ?: -1) >= key) {
                val item = items?.getOrNull(key) as? NewPageFeedItem
                if (item != null) {
                    // The URL choice uses the constructor's isFullScreen, while the tracking
                    // handler and article below use the parameter of the same name; ads always get
                    // videoPreview and shortVideoArticle.
                    val videoUrl: String? = if (this.isFullScreen && !item.isAds) {
                        item.fullVideoUrl
                    } else {
                        item.videoPreview
                    }
                    container.trackingHandler = VideoTrackingHandler(
                        trackingManager,
                        brivetroManager,
                        unityTargetConfig,
                        isFullScreen = isFullScreen,
                        isAutoPlayedVideo = isFullScreen,
                        videoTrackingVariety = videoTrackingVariety
                    )
                    val article = if (isFullScreen && !item.isAds) {
                        item.videoArticle
                    } else {
                        item.shortVideoArticle
                    }
                    container.trackingHandler?.mediaElement = article?.mediaElement
                    container.trackingHandler?.article = article
                    container.trackingHandler?.attach(container, lifecycleOwner)
                    // Without a URL no setup call is made, though the tracking handler is still
                    // replaced.
                    if (videoUrl != null) {
                        container.getPlayer(lifecycleOwner)
                            .setup(
                                PlayerConfig.Builder()
                                    .stretching("uniform")
                                    .autostart(false)
                                    .preload(true)
                                    .allowCrossProtocolRedirects(true)
                                    .repeat(false)
                                    .playlist(
                                        listOf(
                                            PlaylistItem.Builder()
                                                .file(videoUrl)
                                                .build()
                                        )
                                    )
                                    .build()
                            )
                    }
                }
            }

            // Applied on every handout, whether or not setup ran.
            container.getPlayer(lifecycleOwner)
                .apply {
                    this.controls = false
                    this.setFullscreen(false, false)
                }

            // The screen stays on while the container plays.
            container.addOnPlayListener(
                lifecycleOwner,
                VideoPlayerEvents.OnPlayListener { container.keepScreenOn = true }
            )

            // Pausing lets the screen turn off again.
            container.addOnPauseListener(
                lifecycleOwner,
                VideoPlayerEvents.OnPauseListener { container.keepScreenOn = false }
            )

            container
        } else {
            null
        }
    }

    /**
     * True when at least one pooled player reports PLAYING; false once onDestroy has emptied the
     * pool.
     */
    val isAnyPlaying: Boolean
        get() = containers.any {
            it.getPlayer(lifecycleOwner).state == PlayerState.PLAYING
        }

    companion object {
        private const val JW_PLAYER_POOL_SIZE = 4
    }
}
