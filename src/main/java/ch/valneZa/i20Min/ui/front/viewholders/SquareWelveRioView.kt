/*
 * Shows an animation described by LoadOptions in a view that measuring keeps square. The first
 * loadConfigIfNeed call stores the options. Once the view has a layout, setupConfig loads the
 * content on a background coroutine, builds the drawable at the measured size, then requests
 * layout and a redraw on the main thread. The drawable's callback is this view, so its
 * invalidations redraw the view, and draw paints it over the background. Later calls, onResume and
 * onStop only play or pause the existing drawable.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import cache.CacheStore
import com.welverio.dlplayer.Config
import com.lottiefiles.welverio.core.drawable.WelveRioDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.LottieContentLoader
import animationoptions.LoadOptions
import androidx.media3.datasource.cache.Cache
import app.video.tabs.VideoPlaybackController

/**
 * View that is always square and draws a WelveRio animation. It is loaded once from the first
 * LoadOptions it receives.
 */
class SquareWelveRioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), VideoPlaybackController {


    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; with no dispatcher given,
     * launch runs on Dispatchers.Default.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())
    private var mLottieDrawable: WelveRioDrawable? = null
    private var mConfig: LoadOptions? = null
    /**
     * Last measured size, used when the drawable is created; both stay 0 until the first
     * onMeasure.
     */
    private var width: Int = 0
    private var height: Int = 0

    private fun setupConfig() {
        // Does nothing when no options have been stored yet.
        mConfig?.let { options ->
            coroutineScope.launch {
                // Loading failures are ignored.
                runCatching {
                    val animationData = LottieContentLoader.getContent(context, options.source)

                    val config = Config(
                        options.autoplay,
                        options.loop,
                        options.mode,
                        options.speed,
                        options.useFrameInterpolation,
                        emptyList(),
                        0u,
                        options.layout,
                        options.marker,
                        options.themeId,
                        null
                    )

                    mLottieDrawable = WelveRioDrawable(
                        animationData,
                        width,
                        height,
                        emptyList(),
                        config
                    ).apply {
                        callback = this@SquareWelveRioView
                    }

                    // Layout requests and invalidation must run on the main thread, so only this
                    // step leaves the background dispatcher.
                    withContext(Dispatchers.Main) {
                        requestLayout()
                        invalidate()
                    }
                }
            }
        }
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Drawn after super.draw, so the animation sits on top of the view's background.
        mLottieDrawable?.draw(canvas)
    }

    override fun invalidateDrawable(drawable: Drawable) {
        super.invalidateDrawable(drawable)
        // Because the drawable's callback is this view, each frame it invalidates triggers a
        // redraw of the whole view.
        invalidate()
    }

    fun loadConfigIfNeed(config: LoadOptions) {
        if (mConfig == null) {
            mConfig = config
            // Setup runs immediately only when the view has a finished, current layout, so width
            // and height hold measured values; otherwise it waits for the next layout change.
            if (isLaidOut && !isLayoutRequested) {
                setupConfig()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so setup runs once, not on every later layout
                        // change.
                        v.removeOnLayoutChangeListener(this)
                        setupConfig()
                    }
                })
            }
        } else {
            // Later calls ignore their options and only resume the existing drawable; if loading
            // has not finished or has failed, nothing happens.
            mLottieDrawable?.play()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the view square by using the measured width for both dimensions.
        setMeasuredDimension(measuredWidth, measuredWidth)

        width = measuredWidth
        // Equals measuredWidth after the setMeasuredDimension call above.
        height = measuredHeight

        mLottieDrawable?.let {
            // resize is called only when the width differs from the drawable's b or the height
            // differs from its c.
            if (width != it.b || height != it.c) {
                it.resize(width, height)
            }
        }
    }

    fun onViewRecycled() {
        // Pausing keeps the drawable, so a later loadConfigIfNeed or onResume can play it again.
        mLottieDrawable?.pause()
    }


    /**
     * Ignores its arguments; playback here is driven only by onResume and onStop.
     */
    override fun playVideo(videoSource: String?, cacheStore: Cache?) {
    }

    override fun onPause() {
    }

    override fun onResume() {
        mLottieDrawable?.play()
    }

    override fun onStop() {
        mLottieDrawable?.pause()
    }

    override fun onDestroy() {
    }


}
