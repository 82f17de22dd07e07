/*
 * An image button that switches sound on and off, with the state held in one flag shared by every
 * instance. Each click flips the flag, swaps the icon and notifies the listener, and isSound()
 * redraws an instance's icon from the shared flag.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import ch.valneZa.i20Min.nowPlayer.R

class NowSoundButton: AppCompatImageButton {

    companion object {
        @Volatile private var soundOn: Boolean = false

        fun isSoundEnabled(): Boolean = soundOn
    }

    private var stateChangedListener: (() -> Unit)? = null
    fun setOnStateChangedListener(listener: (() -> Unit)?) {
        stateChangedListener = listener
    }

    constructor(context: Context) : super(context) {
        updateIcon(soundOn)
        setOnClickListener { mute(soundOn) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        updateIcon(soundOn)
        setOnClickListener { mute(soundOn) }
    }

    private fun updateIcon(enabled: Boolean) {
        if (enabled) {
            setImageResource(R.drawable.now_ic_sound_on)
        } else {
            setImageResource(R.drawable.now_ic_sound_off)
        }
    }

    fun reset() { soundOn = false }

    /**
     * mute(true) turns sound off and mute(false) turns it on; clicks pass the current flag, so
     * sound that is on becomes off.
     */
    fun mute(mute: Boolean = true) {
        updateIcon(mute.not().also {
            soundOn = it
        })

        stateChangedListener?.invoke()
    }

    fun isSound() = soundOn.also {
        updateIcon(it)
    }
}
