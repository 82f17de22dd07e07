package app.media.tracking

import app.clientinfo.ClientContextProvider
import app.sdk.core.ConfigProvider
import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventProperties
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The events of one video (or video ad) view: the view event when it is built, an engagement
 * event every engagement interval while it plays (if the configuration enables them) and the
 * completion event once the played position reaches the duration.
 */
internal class VideoViewTracker(
    viewId: String,
    clientContextProvider: ClientContextProvider,
    pageProperties: PageProperties?,
    eventTracker: ContextualEventTracker,
    private val configProvider: ConfigProvider,
    private val properties: EventProperties?,
    names: List<String>,
    startSeconds: Long,
    private val clock: () -> Long = System::currentTimeMillis,
    private val adTracker: ((Long, EventProperties?) -> VideoAdViewTracker)? = null,
) {
    private fun <T : Any> config(get: (SdkConfiguration) -> T, default: T): Single<T> =
        configProvider.getConfiguration().map(get).timeout(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onErrorReturnItem(default).first(default)

    /** The page's context, with the page's properties where given. */
    private val clientInfo = clientContextProvider.clientInfo().let { info ->
        pageProperties?.url?.let { url ->
            info.copy(title = pageProperties.title, url = url.toString(), domain = url.host, referrer = pageProperties.referrer?.toString())
        } ?: info
    }

    private val engine = ScopedPageTracker(
        config(SdkConfigYGetter::invoke, false), names[0], names[1], names[2], clientInfo, eventTracker,
        config(SdkConfigDGetter::invoke, 0L), ViewId(viewId), properties, Single.just(false), { Date() }
    ).also { it.resume(); it.pause() }

    private var durationMs = 0L
    private var positionMs = startSeconds * 1000
    private var playingSince: Long? = null

    @Synchronized
    fun play(startSeconds: Long?) {
        pause()
        startSeconds?.let { positionMs = it * 1000 }
        playingSince = clock()
        viewed()
        engine.resume()
    }

    @Synchronized
    fun pause() {
        playingSince?.let { positionMs += clock() - it }
        playingSince = null
        viewed()
        engine.pause()
    }

    @Synchronized
    fun stop() {
        pause()
        engine.close()
    }

    @Synchronized
    fun setDuration(seconds: Long) {
        durationMs = seconds * 1000
        viewed()
    }

    fun completion() = engine.updateContentPercentageViewed(100f)

    /** An ad shown in the video from startSeconds (a video view is given [adTracker]). */
    fun trackAdView(startSeconds: Long, properties: EventProperties?) = adTracker!!(startSeconds, properties)

    fun track(eventName: String, properties: EventProperties?) = engine.track(eventName, properties)

    fun trackWithMediaProperties(eventName: String, extra: EventProperties?) = track(eventName, EventProperties.merge(properties, extra))

    private fun viewed() {
        if (durationMs > 0) engine.updateContentPercentageViewed(positionMs * 100f / durationMs)
    }
}
