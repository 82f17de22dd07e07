package ch.valneza.unitystory.ui.video

import android.content.Context
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.getActivity

/**
 * Tracks the video of a [UnityPlayerView]: its first frame counts as the video's opening (the
 * analytics video event and the audience tracker's launch event, once per video), and each
 * progress tick goes to [callback] with the content position in ms.
 */
class VideoTrackingHandler(
    private val context: Context,
    private val callback: (position: Long) -> Unit
) {
    private var article: UnityArticle? = null
    private var mediaElement: MediaElement? = null
    private var articleContent: ArticleContent? = null
    private var trackingData: TrackingData? = null
    private var openTracked = false

    fun setArticle(article: UnityArticle?) {
        this.article = article
    }

    /** A new video: its opening is tracked again at its first frame. */
    fun setMediaElement(mediaElement: MediaElement?) {
        this.mediaElement = mediaElement
        openTracked = false
    }

    fun setArticleContent(content: ArticleContent?) {
        articleContent = content
    }

    fun setTrackingData(trackingData: TrackingData?) {
        this.trackingData = trackingData
    }

    fun onTick(position: Long, duration: Long) {
        callback(position)
    }

    fun onFirstFrame() {
        if (openTracked) return
        val media = mediaElement ?: return
        val component = (context.getActivity()?.application as? UnityBaseApplication)?.provideUnityBaseComponent() ?: return
        openTracked = true
        component.provideUnityTrackingManager().trackVideoEvent(media, article, articleContent)
        component.provideUnityBrivetroManager().trackLaunchVideo(media.video_id, null)
    }

    // The player's other events carry no tracking of their own.
    fun onReady() {}

    fun onResume() {}

    fun onPause() {}

    fun onSeeked(position: Long) {}

    fun onError() {}

    fun onAdStarted() {}

    fun onAdSkip() {}

    fun onAdComplete() {}

    /** The video ended: a replay counts as a new opening. */
    fun onComplete() {
        openTracked = false
    }
}
