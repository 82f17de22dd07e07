package ch.valneza.unitystory.ui.video.handlers

import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingVariety
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.view.JWPlayerView

/**
 * Tracks the video that a player shows: the first play after [attach] counts as the video's
 * opening (the analytics video event, and the open and launch events of the audience tracker).
 * [mediaElement] and [article] name the video and the story it belongs to; set them before the
 * player plays.
 */
class VideoTrackingHandler(
    private val trackingManager: UnityTrackingManager?,
    private val brivetroManager: UnityBrivetroManager,
    private val unityTargetConfig: UnityTargetConfig,
    val isFullScreen: Boolean = false,
    val isAutoPlayedVideo: Boolean = false,
    val videoTrackingVariety: VideoTrackingVariety = VideoTrackingVariety.STANDARD
) : PlayerHandler, VideoPlayerEvents.OnPlayListener {

    var mediaElement: MediaElement? = null
    var article: UnityArticle? = null

    private var playerView: JWPlayerView? = null
    private var isOpenTracked = false

    /** Follows [playerView]'s player until [detach]; the next play is tracked as an opening. */
    override fun attach(playerView: JWPlayerView?, lifecycleOwner: LifecycleOwner) {
        detach(lifecycleOwner)
        this.playerView = playerView
        isOpenTracked = false
        playerView?.getPlayer(lifecycleOwner)?.addListener(EventType.PLAY, this)
    }

    override fun detach(lifecycleOwner: LifecycleOwner) {
        playerView?.getPlayer(lifecycleOwner)?.removeListener(EventType.PLAY, this)
        playerView = null
    }

    override fun onPlay(event: PlayEvent) {
        if (isOpenTracked) return
        val media = mediaElement ?: return
        isOpenTracked = true
        trackingManager?.trackVideoEvent(media, article, article?.content?.video)
        brivetroManager.trackOpenVideoEvent(
            TDAOpenVideoTrackModel(
                videoId = media.video_id,
                title = media.title,
                positionPage = null,
                channelId = media.channel_list?.firstOrNull()?.legacyID?.toString(),
                resourceId = null,
                category = article?.content?.meta?.mainCategoryName,
                videoPortal = null,
                storyId = article?.id,
                trackingData = article?.trackingData,
                setDefaultPositionPageIfRequired = false,
                isAutoplay = isAutoPlayedVideo
            ),
            OPEN_VIDEO_EVENT,
            true
        )
        brivetroManager.trackLaunchVideo(media.video_id, null)
    }

    private companion object {
        const val OPEN_VIDEO_EVENT = "openVideo"
    }
}
