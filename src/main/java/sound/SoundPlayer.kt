package sound

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The quiz end screen's winner sound: play() gives a short fanfare tone; it is held while the
 * screen is paused and released with it.
 */
class SoundPlayer(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var toneGenerator: ToneGenerator? = null
    private var paused = false

    fun play() {
        if (paused) return
        if (audioManager?.ringerMode?.let { it != AudioManager.RINGER_MODE_NORMAL } == true) return
        if (toneGenerator == null) {
            toneGenerator = runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME) }.getOrNull()
        }
        toneGenerator?.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, DURATION_MS)
    }

    fun onResume() {
        paused = false
    }

    fun onPause() {
        paused = true
        toneGenerator?.stopTone()
    }

    fun onDestroy() {
        toneGenerator?.release()
        toneGenerator = null
    }

    private companion object {
        const val VOLUME = 80
        const val DURATION_MS = 600
    }
}
