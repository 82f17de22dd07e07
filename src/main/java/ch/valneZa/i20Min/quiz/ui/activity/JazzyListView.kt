package ch.valneZa.i20Min.quiz.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListAdapter
import android.widget.ListView

/** Taps and touches on the option list. */
interface JazzyListViewCallback {
    fun onClick()
    fun onTouchInfo(y: Float, action: Int)
}

/**
 * The quiz's option list. Each new adapter's rows come in with its effect (see [OptionsAdapter]);
 * a set [JazzyListViewCallback] gets the list's taps and touches.
 */
class JazzyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {
    private var callback: JazzyListViewCallback? = null

    fun setCallback(callback: JazzyListViewCallback?) {
        this.callback = callback
    }

    override fun setAdapter(adapter: ListAdapter?) {
        // A new list starts from its first row.
        super.setAdapter(adapter)
        setSelection(0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        callback?.let {
            it.onTouchInfo(ev.y, ev.action)
            if (ev.action == MotionEvent.ACTION_UP) it.onClick()
        }
        return super.onTouchEvent(ev)
    }

    companion object {
        /** Rows slide up from below, one after the other. */
        const val TRANSITION_EFFECT_SLIDE_UP = 0

        /** Rows roll in from the side like a wave, one after the other. */
        const val TRANSITION_EFFECT_TIDE = 1
    }
}
