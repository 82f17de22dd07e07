/*
 * Shows a single line of text that scrolls left without end and draws a second copy after the
 * first so the text wraps around seamlessly. Marquee, a Handler on the main thread, holds the
 * scroll state. start measures the loop length and posts START. START switches to RUNNING and
 * calls advance, which moves the offset and posts TICK every 25 ms until the offset passes the
 * limit, then posts RESTART, which goes back through start. onDraw places both copies from the
 * offset, and computeScroll restarts a stopped marquee on each draw unless pauseScroll set paused.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import ch.valneZa.i20Min.nowPlayer.ui.widget.interfaces.CrawlerSettingsProvider
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import java.lang.ref.WeakReference

class InfinityCrawlerTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {

    private val marquee: Marquee
    private var paused = false

    init {
        // Speed is in dp per second. Ticks come every 25 ms, which is 40 per second, and the step
        // is one fortieth of the speed.
        val crawlerSpeed = (context.getActivity() as? CrawlerSettingsProvider)?.getCrawlerSpeed() ?: 80L
        marquee = Marquee(this, crawlerSpeed)

        setSingleLine()
        // Without ellipsizing, the layout holds the whole line, so getLineWidth measures all of
        // the text.
        ellipsize = null
        visibility = VISIBLE
    }

    override fun computeScroll() {
        super.computeScroll()

        // start is a no-op while RUNNING. So every draw pass restarts a marquee that is stopped
        // (unless it was paused) but keeps a running one going.
        if (!paused) marquee.start()
    }

    override fun onDraw(canvas: Canvas) {
        isHorizontalFadingEdgeEnabled = false
        if (marquee.state == Marquee.RUNNING) {

            canvas?.apply {
                val textWidth = this@InfinityCrawlerTextView.width
                val currentX = -marquee.scrollOffset
                val currentMarqueeIteration = marquee.scrollLimit - marquee.scrollOffset
                val currentMarqueeX = if (currentMarqueeIteration < 0) 0F else currentMarqueeIteration

                this.save()
                this.translate(currentX, 0F)
                layout?.draw(this, null, paint, 0)
                // The trailing copy is drawn only once its start has moved inside the view's
                // width.
                if (currentMarqueeX < textWidth) {
                    // The translation of the first copy is discarded so the second translation is
                    // measured from the view's origin.
                    this.restore()
                    this.save()
                    this.translate(currentMarqueeX, 0F)
                    layout?.draw(this, null, paint, 0)
                }
                this.restore()
            }
        } else
            super.onDraw(canvas)

    }

    fun pauseScroll() {

        // The flag stops computeScroll from restarting the marquee on the next draw.
        paused = true
        marquee.state = Marquee.STOPPED
        // All three messages are dropped, so no tick or restart that is already queued can set the
        // marquee running again.
        marquee.removeMessages(Marquee.MESSAGE_START_MARQUEE)
        marquee.removeMessages(Marquee.MESSAGE_RESTART_MARQUEE)
        marquee.removeMessages(Marquee.MESSAGE_TICK_MARQUEE)
        // With the offset at zero and the state STOPPED, the invalidate makes onDraw fall back to
        // the normal, unscrolled text.
        marquee.scrollOffset = 0f

        marquee.viewRef.get()?.invalidate()
    }

    fun resumeScroll() {
        paused = false
        // start resets the offset, so scrolling begins again from the start of the text, not from
        // where it paused.
        marquee.start()
    }

    fun startScroll() {
        paused = false
        marquee.start()
    }

    private class Marquee(v: TextView, speed: Long) : Handler(Looper.getMainLooper()) {

        /**
         * STOPPED at first; it moves to STARTING in start, then to RUNNING when the START message
         * is handled.
         */
        var state: Byte = 0
        var scrollOffset: Float = 0f
        var scrollLimit: Float = 0f
        /**
         * Held weakly so the messages queued on the main looper do not keep the view reachable.
         */
        val viewRef: WeakReference<TextView>
        val scrollStep: Float

        init {
            this.viewRef = WeakReference(v)
            // Example: a speed of 80 at density 2 gives 160 px, divided by 40 this is 4 px per
            // tick.
            this.scrollStep = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                speed.toFloat(), Resources.getSystem().displayMetrics
            ) / 40f
        }

        fun start() {
            // computeScroll calls this on every draw pass, so a running marquee must not be reset.
            if (state == RUNNING) {
                return
            }

            viewRef.get()?.let { textView ->
                textView.layout?.let {
                    state = STARTING
                    scrollOffset = 0f

                    val textWidth = textView.width - (textView.compoundPaddingLeft + textView.compoundPaddingRight)
                    val lineWidth = textView.layout.getLineWidth(0)
                    val gap = textWidth.toFloat() / 5
                    // The two width terms cancel, leaving the line width plus a gap of one fifth
                    // of the content width.
                    scrollLimit = lineWidth - textWidth.toFloat() + gap + textWidth.toFloat()
                    textView.invalidate()

                    sendEmptyMessageDelayed(MESSAGE_START_MARQUEE, 0)
                }
            }
        }

        fun advance() {
            if (state != RUNNING) {
                return
            }

            // Removes any pending tick so that only one chain of ticks is ever queued.
            removeMessages(MESSAGE_TICK_MARQUEE)

            viewRef.get()?.let { textView ->
                scrollOffset = scrollOffset + scrollStep

                if (scrollOffset > scrollLimit) {
                    // The offset is clamped to the limit, which draws the frame matching offset
                    // zero before the restart.
                    scrollOffset = scrollLimit
                    sendEmptyMessageDelayed(MESSAGE_RESTART_MARQUEE, 0)
                } else {
                    sendEmptyMessageDelayed(MESSAGE_TICK_MARQUEE, 25)
                }
                textView.invalidate()
            }
        }

        override fun handleMessage(message: Message) {
            when (message.what) {
                MESSAGE_START_MARQUEE -> {

                    // A START that arrives while already running is ignored, so a second chain of
                    // ticks is not begun.
                    if (state == RUNNING) {
                        return
                    }
                    state = RUNNING
                    advance()
                }

                MESSAGE_TICK_MARQUEE -> advance()

                MESSAGE_RESTART_MARQUEE -> {
                    // The state is checked so that a pause between posting and handling, which
                    // sets STOPPED, is not undone.
                    if (state == RUNNING) {
                        viewRef.get()?.invalidate()
                        // STOPPED lets start pass its RUNNING guard, and start sets the offset
                        // back to zero.
                        state = STOPPED
                        start()
                    }
                }
            }

        }

        companion object {
            const val MESSAGE_START_MARQUEE = 0x1
            const val MESSAGE_TICK_MARQUEE = 0x2
            const val MESSAGE_RESTART_MARQUEE = 0x3

            const val STOPPED: Byte = 0x0
            const val STARTING: Byte = 0x1
            const val RUNNING: Byte = 0x2
        }
    }
}
