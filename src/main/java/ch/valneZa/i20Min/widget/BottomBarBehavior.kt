package ch.valneZa.i20Min.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/**
 * Hides a bottom bar while its coordinator's content scrolls down and shows it again on the way
 * up, telling the listener given to [setHideEvent] each time (true: hidden).
 */
class BottomBarBehavior : HideBottomViewOnScrollBehavior<View> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var hideListener: OnScrollStateChangedListener? = null

    fun setHideEvent(listener: (Boolean) -> Unit) {
        hideListener?.let { removeOnScrollStateChangedListener(it) }
        hideListener = OnScrollStateChangedListener { _, state -> listener(state == STATE_SCROLLED_DOWN) }
            .also { addOnScrollStateChangedListener(it) }
    }
}
