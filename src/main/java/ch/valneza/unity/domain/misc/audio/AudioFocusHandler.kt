package ch.valneza.unity.domain.misc.audio

import android.content.Context
import android.media.AudioManager

/**
 * Asks for and gives up the audio focus of the media stream for a player, and tells it how the
 * focus changed: [NO_FOCUS_NO_DUCK] when it must stop, [NO_FOCUS_CAN_DUCK] when it may play on
 * quietly, [FOCUSED] when it has the focus again.
 */
class AudioFocusHandler(context: Context, private val listener: OnAudioFocusChangeListener) :
    AudioManager.OnAudioFocusChangeListener {

    interface OnAudioFocusChangeListener {
        fun onAudioFocusChange(focusChange: Int)
    }

    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var hasFocus = false

    /** True when the focus was granted (or already held). */
    @Suppress("DEPRECATION")
    fun tryToGetAudioFocus(): Boolean {
        if (!hasFocus) {
            hasFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return hasFocus
    }

    @Suppress("DEPRECATION")
    fun giveUpAudioFocus() {
        if (hasFocus) {
            audioManager.abandonAudioFocus(this)
            hasFocus = false
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        val state = when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> FOCUSED
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> NO_FOCUS_CAN_DUCK
            else -> NO_FOCUS_NO_DUCK
        }
        hasFocus = state == FOCUSED
        listener.onAudioFocusChange(state)
    }

    companion object {
        const val NO_FOCUS_NO_DUCK = 0
        const val NO_FOCUS_CAN_DUCK = 1
        const val FOCUSED = 2
    }
}
