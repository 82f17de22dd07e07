package ch.valneza.unity.ui.feature.ads

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Follows the ad views of a screen: resumes, pauses and destroys their ads with the screen, and
 * pauses the ones scrolled off screen. Observing the screen's lifecycle does this on its own.
 */
class AdStateManager : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) = startAdContent()

    override fun onPause(owner: LifecycleOwner) = pauseAdContent()

    override fun onDestroy(owner: LifecycleOwner) = destroyAdContent()

    private val adViews = CopyOnWriteArraySet<UnityBaseAdView>()
    private var isStarted = false

    fun addAdViewForStateTracking(adView: UnityBaseAdView) {
        adViews.add(adView)
        if (isStarted) adView.resume() else adView.pause()
    }

    fun removeAdViewFromStateTracking(adView: UnityBaseAdView) {
        adViews.remove(adView)
    }

    fun startAdContent() {
        isStarted = true
        checkViewVisibility()
    }

    fun pauseAdContent() {
        isStarted = false
        adViews.forEach { it.pause() }
    }

    fun destroyAdContent() {
        isStarted = false
        adViews.forEach { it.destroy() }
        adViews.clear()
    }

    /** While the screen runs, an ad view runs only while part of it is on screen. */
    fun checkViewVisibility() {
        adViews.forEach { adView ->
            if (isStarted && (adView !is View || adView.isOnScreen())) adView.resume() else adView.pause()
        }
    }

    private fun View.isOnScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())
}
