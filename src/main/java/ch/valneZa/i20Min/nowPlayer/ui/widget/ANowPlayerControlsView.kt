/*
 * Inflates a playback-controls layout with a seek bar and two time labels, and reports user
 * actions through nullable callback properties. The player pushes time into onTimeChanged, which
 * refreshes both labels and moves the seek bar's max and progress unless the user is dragging it.
 * The userSeeking flag is set while a drag is in progress, and on release the bar's position goes
 * to onSeekCallback. changeVisibility hides or shows the view and then reports the state that
 * resulted.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import ch.valneZa.i20Min.nowPlayer.databinding.ANowPlayerControlsBinding
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isVisible

class ANowPlayerControlsView : ConstraintLayout {
    /**
     * Inflated and attached to this layout in a property initializer, which runs before either
     * constructor body, so both bodies can already reach the seek bar.
     */
    val binding: ANowPlayerControlsBinding? = ANowPlayerControlsBinding.inflate(LayoutInflater.from(context), this, true)
    var onPlayCallback: (() -> Unit)? = null
    var onPauseCallback: (() -> Unit)? = null
    var onSeekCallback: ((seekTime: Int) -> Unit)? = null
    var onVisibilityCallback: ((isVisible: Boolean) -> Unit)? = null
    /**
     * True from touch start to touch stop on the seek bar; while it is set, onTimeChanged leaves
     * the bar alone so player updates do not pull the thumb away from the finger.
     */
    private var userSeeking: Boolean = false

    constructor(context: Context) : super(context) {
        binding?.npcProgressSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The value sent is the bar's progress at release, in the units of onTimeChanged's
                // times truncated to Int; the flag is cleared only after the callback runs.
                binding?.npcProgressSeekBar?.progress?.let { onSeekCallback?.invoke(it) }
                userSeeking = false
            }
        })
        binding?.npcProgressSeekBar?.setPadding(0, 0, 0, 0)
    }

    /**
     * Same seek bar wiring as the one-argument constructor, used when the view is inflated from
     * XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding?.npcProgressSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding?.npcProgressSeekBar?.progress?.let { onSeekCallback?.invoke(it) }
                userSeeking = false
            }
        })
        binding?.npcProgressSeekBar?.setPadding(0, 0, 0, 0)
    }

    fun onPlay() {

    }

    fun onStop() {

    }

    fun changeVisibility(beInvisible: Boolean) {
        beInvisibleIf(beInvisible)
        // Reads visibility after the change, so the callback gets the state that resulted rather
        // than the requested flag.
        onVisibilityCallback?.invoke(isVisible())
    }

    fun onTimeChanged(currentTime: Double, totalTime: Double) {
        binding?.npcCurrentTimeTextView?.text = formatTime(currentTime)
        // If currentTime is greater than totalTime the difference is negative, and formatTime
        // shows it as an empty string.
        binding?.npcTimeToEndTextView?.text = formatTime(totalTime - currentTime)
        if (!userSeeking) {
            // Max is set before progress, so the new progress is clamped against the new max
            // rather than the old one.
            binding?.npcProgressSeekBar?.max = totalTime.toInt()
            binding?.npcProgressSeekBar?.progress = currentTime.toInt()
        }
    }

    companion object {
        fun formatTime(secs: Double) : String {
            val SECS_IN_MIN: Long = 60

            if (secs < 0) return ""

            // Minutes are not wrapped into hours. For example, 125.7 gives 2 and 5, which is
            // "02:05", and 3700 gives "61:40".
            return String.format("%02d:%02d", (secs / SECS_IN_MIN).toLong(), (secs % SECS_IN_MIN).toLong())
        }

    }
}
