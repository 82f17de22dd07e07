package ch.valneza.unitystory.misc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A nested scroll view whose user scrolling can be held off for a moment, e.g. while the story
 * scrolls an embed into view by itself.
 */
open class NestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isScrollDisabled = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private val enableScroll = Runnable { isScrollDisabled = false }

    /**
     * Stops a running fling and ignores the user's touches for [SCROLL_DISABLED_MS]; scrolls made
     * by code (smoothScrollTo) still run.
     */
    fun temporaryDisableScroll() {
        isScrollDisabled = true
        fling(0)
        mainHandler.removeCallbacks(enableScroll)
        mainHandler.postDelayed(enableScroll, SCROLL_DISABLED_MS)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (isScrollDisabled) true else super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (isScrollDisabled) true else super.onTouchEvent(ev)

    override fun onDetachedFromWindow() {
        mainHandler.removeCallbacks(enableScroll)
        isScrollDisabled = false
        super.onDetachedFromWindow()
    }

    companion object {
        const val SCROLL_DISABLED_MS = 500L
    }
}
