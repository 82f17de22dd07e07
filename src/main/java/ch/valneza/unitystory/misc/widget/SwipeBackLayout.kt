package ch.valneza.unitystory.misc.widget

import android.content.Context
import android.util.AttributeSet
import ch.valneza.unity.ui.base.config.UnityTargetConfig

/**
 * The scrolling panel of the story screen. It tells its [OnScrollListener] of every scroll and,
 * when the content is laid out anew (e.g. the story grows after loading), puts back the last
 * scroll position.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface OnScrollListener {
        fun onScroll(scrollX: Int, scrollY: Int)
    }

    var unityTargetConfig: UnityTargetConfig? = null

    private var scrollListener: OnScrollListener? = null
    private var lastScrollY = 0

    fun setScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        lastScrollY = t
        scrollListener?.onScroll(l, t)
    }

    /**
     * Scrolls back to where the user was, when the content has shrunk the position away.
     */
    fun restoreLastScrollPosition() {
        if (scrollY != lastScrollY) scrollTo(scrollX, lastScrollY)
    }

    fun onDestroy() {
        scrollListener = null
    }
}
