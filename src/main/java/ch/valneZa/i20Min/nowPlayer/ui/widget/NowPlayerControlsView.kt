/*
 * A playback controls overlay that inflates itself, with play and pause buttons and a progress
 * seek bar. A hide task is queued for four seconds after construction and is dropped when the user
 * starts dragging the seek bar. Once the view is detached the binding is cleared, so later calls
 * such as onStop do nothing.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import ch.valneZa.i20Min.nowPlayer.databinding.NowPlayerControlsBinding
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class NowPlayerControlsView: ConstraintLayout {

    companion object {
        private const val HIDE_DELAY_MS = 4000L
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Property initializers run before the secondary constructor bodies, so binding and
     * hideRunnable already exist when init() is called.
     */
    var binding: NowPlayerControlsBinding?= NowPlayerControlsBinding.inflate(LayoutInflater.from(getContext()), this, true)
        private set
    val hideRunnable = Runnable {
    }

    // Set while the user is dragging the progress seek bar.
    private var isActive = false

    private fun init() {
        // Dropping any queued copy first leaves at most one pending hide task.
        cancelHide()
        postDelayed(hideRunnable, HIDE_DELAY_MS)

        binding?.npcPlayButton?.setOnClickListener {
        }
        binding?.npcPauseButton?.setOnClickListener {
        }

        binding?.npcProgressSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            // Dragging cancels the pending hide, and nothing here queues it again when the drag
            // stops.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                cancelHide()
                isActive = true
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isActive = false
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Every use of binding goes through a null-safe call, so each one does nothing from here
        // on.
        binding = null
    }

    fun onStop() {
        binding?.apply {
            npcPlayButton.beVisible()
            npcPauseButton.beGone()
        }
    }

    private fun cancelHide() {
        removeCallbacks(hideRunnable)
        // handler is null until the view is attached, and then this step is skipped. Only
        // hideRunnable is removed: the window's handler is shared with other views.
        handler?.removeCallbacks(hideRunnable)
    }
}
